package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Коллбэк изменения текста поисковой строки.
 */
fun interface SearchInputTextChangedCallback {

    /** Текст поисковой строки изменился на [text]. */
    fun onTextChanged(text: CharSequence)
}
