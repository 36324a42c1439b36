package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Коллбэк удаления участника поиска.
 */
fun interface SearchInputPersonRemoveCallback {

    /** Нажатие на кнопку удаления участника поиска. */
    fun onRemove()
}
