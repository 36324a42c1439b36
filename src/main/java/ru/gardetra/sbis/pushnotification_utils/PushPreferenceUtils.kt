package ru.gardetra.sbis.pushnotification_utils

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Настройки звука и вибрации пуш-уведомлений.
 */
object PushPreferenceUtils {

    /**
     * Включён ли звук пуш-уведомлений.
     */
    @JvmStatic
    fun notificationSoundEnabled(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            context.getString(R.string.push_notification_utils_settings_notification_sound_key),
            context.resources.getBoolean(R.bool.push_notification_utils_default_value_push_notification_sound)
        )

    /**
     * Включена ли вибрация пуш-уведомлений.
     */
    @JvmStatic
    fun notificationVibrateEnabled(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            context.getString(R.string.push_notification_utils_settings_notification_vibration_key),
            context.resources.getBoolean(R.bool.push_notification_utils_default_value_push_notification_vibrate)
        )
}
