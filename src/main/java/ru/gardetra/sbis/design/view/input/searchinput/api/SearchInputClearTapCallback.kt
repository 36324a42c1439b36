package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Коллбэк нажатия на кнопку "Очистить поиск".
 */
fun interface SearchInputClearTapCallback {

    /** Нажатие на кнопку очистки поиска. */
    fun onTap()
}
