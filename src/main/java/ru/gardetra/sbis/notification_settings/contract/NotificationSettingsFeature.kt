package ru.gardetra.sbis.notification_settings.contract

import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider

/**
 * Публичный API плагина настроек уведомлений.
 */
interface NotificationSettingsFeature :
    NotificationSettingsActivityProvider,
    NotificationSettingsFragmentProvider,
    NotificationSettingsItemCreator,
    NotificationEnabledStateProvider,
    NotificationSettingsAvailabilityInspector {

    /** Включены ли уведомления. */
    val isEnabled: Boolean
}
