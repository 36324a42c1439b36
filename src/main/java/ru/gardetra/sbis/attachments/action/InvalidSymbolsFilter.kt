/*
 * Input filter that strips < > : " | ? * / and backslash from text entered into a field.
 */
package ru.gardetra.sbis.attachments.action

import android.text.Spanned

import kotlin.text.Regex

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.modalwindows.dialogalert.SerializableInputFilter

class InvalidSymbolsFilter: SerializableInputFilter() {

    private val invalidSymbols = Regex("[<>:\"|?*/\\\\]")

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val filtered = source?.toString()?.replace(invalidSymbols, "")
        // Returning null keeps the input unchanged; otherwise the cleaned text replaces it, so
        // typing "a/b" gives "ab".
        return if (CommonUtils.equals(source, filtered)) null else filtered
    }
}
