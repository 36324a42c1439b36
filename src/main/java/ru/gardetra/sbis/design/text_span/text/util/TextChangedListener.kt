/*
 * Passes the finished text to the callback as a String after every edit; the other two callbacks
 * do nothing, and a null Editable arrives as an empty string.
 */
package ru.gardetra.sbis.design.text_span.text.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Слушатель изменения текста, сообщающий [onTextChanged] новый текст после каждого изменения.
 */
class TextChangedListener(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
