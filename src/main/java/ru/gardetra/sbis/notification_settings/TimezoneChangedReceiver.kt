/*
 * Reacts to the device time zone change broadcast by asking the settings manager, taken from the
 * plugin's singleton component, to send the time zone.
 */
package ru.gardetra.sbis.notification_settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider

/**
 * Приемник сообщений о смене таймзоны устройства.
 */
class TimezoneChangedReceiver : EntryPointAsyncBroadcastReceiver() {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override suspend fun onReady(context: Context, intent: Intent) {
        // The component is looked up from the context again on every broadcast.
        NotificationSettingsSingletonComponentProvider.get(context).settingsManager.sendTimeZone()
    }

}
