/*
 * Keeps a field's text matched to the formatter's mask: after each edit afterTextChanged formats
 * the whole text and, only when the string differs, replaces the field's content with the result.
 */
package ru.gardetra.sbis.design.text_span.text.masked.watcher

import android.text.Editable
import android.text.TextWatcher
import ru.gardetra.sbis.design.text_span.text.masked.formatter.Formatter

/**
 * Слушатель ввода, приводящий текст поля к маске форматтера [formatter].
 */
class StaticFormatterHolder(private val formatter: Formatter) : TextWatcher {

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // The replace call edits the same Editable and so re-enters afterTextChanged; the
        // isFormatting flag makes that nested call return at once.
        if (isFormatting) return
        isFormatting = true
        val formatted = formatter.apply(s)
        if (formatted.toString() != s.toString()) s.replace(0, s.length, formatted)
        isFormatting = false
    }
}
