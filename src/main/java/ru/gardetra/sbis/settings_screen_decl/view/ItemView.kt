package ru.gardetra.sbis.settings_screen_decl.view

/** View элемента настроек. */
interface ItemView {

    /** Показывает элемент. */
    fun show()

    /** Скрывает элемент. */
    fun hide()
}
