package ru.gardetra.sbis.main_screen.widget.ui.contract

/**
 * Контроллер скролла.
 */
interface ScrollController {
    /**
     * Сбросить состояние скролла.
     */
    fun resetScrollState()
}
