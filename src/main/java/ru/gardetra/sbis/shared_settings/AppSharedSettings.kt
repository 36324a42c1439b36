package ru.gardetra.sbis.shared_settings

import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative

/**
 * Общие настройки приложения, которые получает платформа.
 */
object AppSharedSettings {

    @Volatile
    private var sharedSettings: SharedSettingsNative? = null

    /** Реализация общих настроек; null, пока она не задана. */
    fun getSharedSettings(): SharedSettingsNative? = sharedSettings

    /** Задаёт реализацию общих настроек. */
    fun setSharedSettings(settings: SharedSettingsNative) {
        sharedSettings = settings
    }
}
