/*
 * Turns a notification enabled state into a localized label: ON gives the "on" string, and every
 * other value falls into the else branch and gives the "off" string.
 */
package ru.gardetra.sbis.notification_settings.data

import android.content.Context

import ru.gardetra.sbis.notification_settings.R

/**
 * Маппер в строковое представление статуса включению уведомлений.
 */
class NotificationEnabledStateMapper(private val context: Context) {

    operator fun invoke(enabledState: NotificationsEnableState): String =
        context.getString(
            when (enabledState) {
                NotificationsEnableState.ON -> R.string.notification_settings_enable_state_on
                else -> R.string.notification_settings_enable_state_off
            }
        )

}
