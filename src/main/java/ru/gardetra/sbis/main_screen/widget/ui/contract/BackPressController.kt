package ru.gardetra.sbis.main_screen.widget.ui.contract

/**
 * Контроллер для управления кнопкой Back.
 */
interface BackPressController {

    /**
     * Привязать к жизненному циклу.
     */
    fun attachToLifecycle()
}
