/*
 * Maps a notification enabled state to a localized label.
 */
package ru.gardetra.sbis.notification_settings.data

import android.content.Context
import ru.gardetra.sbis.notification_settings.R

internal class NotificationEnabledStateMapperImpl(private val context: Context) :
    NotificationEnabledStateMapper {
    override fun apply(state: NotificationsEnableState): String? {
        // Only ON yields the on label; every other state falls to the off label, so the String?
        // result is never null.
        return when (state) {
            NotificationsEnableState.ON -> context.getString(R.string.notification_settings_enable_state_on)
            else -> context.getString(R.string.notification_settings_enable_state_off)
        }
    }

}
