package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Коллбэк нажатия на кнопку фильтров.
 */
fun interface SearchInputFiltersTapCallback {

    /** Нажатие на кнопку фильтров. */
    fun onTap()
}
