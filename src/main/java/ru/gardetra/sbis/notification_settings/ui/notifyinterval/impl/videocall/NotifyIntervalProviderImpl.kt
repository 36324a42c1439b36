/*
 * Does the same pass-through as the "All" tab provider, but over the video call methods of
 * NotificationSettingsManager. Reads return the manager's list unchanged, and writes forward the
 * type and time as given. Both run in the caller's coroutine with no caching or error handling.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall

import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider

/**
 * Провайдер для получения и установки настроек частоты звуковых оповещений для вкладки "Видеозвонки".
 */
internal class NotifyIntervalProviderImpl(
    private val settingsManager: NotificationSettingsManager
) : NotifyIntervalProvider {

    override suspend fun getNotifyIntervals(): ArrayList<NotifyInterval> {
        return settingsManager.getAvailableVideoCallNotifyIntervals()
    }

    /**
     * Changes only the video call settings, while the "All" tab provider sets the general
     * interval.
     */
    override suspend fun setSelectedNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime) {
        settingsManager.setVideoCallNotifyInterval(notifyType, notifyTime)
    }
}
