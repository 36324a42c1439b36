package ru.gardetra.saby.my

import ru.gardetra.saby.my.utils.AppVersioningSettings

/** Фабрика создания экземпляра, предоставляющего настройки версионирования приложения. */
object VersioningSettingsProviderFactory : () -> AppVersioningSettings {

    /**
     * Each call builds a new settings object.
     */
    override fun invoke(): AppVersioningSettings = AppVersioningSettings()
}
