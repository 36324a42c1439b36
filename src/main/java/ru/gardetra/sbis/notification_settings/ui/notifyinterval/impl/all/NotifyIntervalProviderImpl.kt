/*
 * Connects the shared NotifyIntervalProvider contract to the general interval settings in
 * NotificationSettingsManager. Both suspend methods pass calls straight through in the caller's
 * coroutine, with no caching, filtering or error handling, so any result or failure comes from the
 * manager.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all

import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider

/**
 * Провайдер для получения и установки настроек частоты звуковых оповещений для вкладки "Все".
 */
internal class NotifyIntervalProviderImpl(
    private val settingsManager: NotificationSettingsManager
) : NotifyIntervalProvider {

    /**
     * Returns the manager's list unchanged, so an empty list reaches the screen as it is.
     */
    override suspend fun getNotifyIntervals(): ArrayList<NotifyInterval> {
        return settingsManager.getAvailableNotifyIntervals()
    }

    override suspend fun setSelectedNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime) {
        settingsManager.setNotifyInterval(notifyType, notifyTime)
    }
}
