package ru.gardetra.sbis.main_screen.widget.ui.listener

/**
 * Интерфейс обработки ошибки в процессе выбора пункта навигации.
 */
internal interface SelectionProcessErrorListener {

    /**
     * Обработать ошибку в процессе выбора пункта навигации.
     */
    fun onSelectionProcessError()
}
