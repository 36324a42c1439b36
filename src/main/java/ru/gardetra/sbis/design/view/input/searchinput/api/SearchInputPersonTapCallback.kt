package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Коллбэк тапа по участнику поиска.
 */
fun interface SearchInputPersonTapCallback {

    /** Нажатие на участника поиска. */
    fun onTap()
}
