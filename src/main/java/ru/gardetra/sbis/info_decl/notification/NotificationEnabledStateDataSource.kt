package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.settings_screen_decl.SettingsDataSource

/**
 * Источник состояния включения уведомлений.
 */
interface NotificationEnabledStateDataSource : SettingsDataSource<String> {

    /** Включены ли уведомления. */
    fun isEnabled(): Boolean
}
