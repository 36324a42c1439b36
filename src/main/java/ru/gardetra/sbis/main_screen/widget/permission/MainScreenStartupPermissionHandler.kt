package ru.gardetra.sbis.main_screen.widget.permission

/**
 * Обработчик запроса разрешений при запуске стартового окна.
 */
internal interface MainScreenStartupPermissionHandler {

    /**
     * Привязаться к жизненному циклу стартового окна: разрешения запрашиваются при его первом показе.
     */
    fun attachToLifecycle()
}
