package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin

/**
 * Доступ к [NotificationSettingsSingletonComponent] плагина.
 */
internal object NotificationSettingsSingletonComponentProvider {

    /** Компонент хранится в [NotificationSettingsPlugin]; контекст не используется. */
    @JvmStatic
    operator fun get(context: Context): NotificationSettingsSingletonComponent = NotificationSettingsPlugin.singletonComponent
}
