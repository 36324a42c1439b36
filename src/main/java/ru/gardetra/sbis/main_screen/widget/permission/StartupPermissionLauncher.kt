package ru.gardetra.sbis.main_screen.widget.permission

/**
 * Запускатель запросов разрешений, которые нужны функциям стартового окна при его запуске.
 */
interface StartupPermissionLauncher {

    /**
     * Запросить у пользователя разрешения Android [permissions].
     */
    fun launch(permissions: List<String>)
}
