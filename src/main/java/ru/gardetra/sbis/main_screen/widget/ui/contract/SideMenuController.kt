package ru.gardetra.sbis.main_screen.widget.ui.contract

/**
 * Управление состоянием бокового меню.
 */
interface SideMenuController {

    /**
     * Закрыть боковое меню.
     */
    fun close()

    /**
     * Является ли боковое меню открытым.
     */
    val isOpen: Boolean

    /**
     * Открыть боковое меню.
     */
    fun open()
}
