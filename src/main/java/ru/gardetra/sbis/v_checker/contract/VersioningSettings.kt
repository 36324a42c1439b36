package ru.gardetra.sbis.v_checker.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Настройки для проверки версии, отсюда берутся конфигурационные данные и нужные колбэки для модуля.
 * Так как модуль общий и должен быть абстрагирован от конкретных бизнес-решений.
 */
interface VersioningSettings {
    /**
     * Идентификатор приложения.
     */
    val appId: String

    /**
     * Версия приложения.
     */
    val appVersion: String

    /**
     * Only the Provider is a Feature. VersioningSettings itself is not, so the settings are
     * reached through this wrapper.
     */
    interface Provider : Feature {
        /**
         * Провайдер для настроек
         */
        val versioningSettings: VersioningSettings

    }
}
