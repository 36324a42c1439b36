package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Коллбэк удаления фильтров.
 */
fun interface SbisFilterFiltersRemoveCallback {

    /** Нажатие на кнопку удаления фильтров. */
    fun onRemove()
}
