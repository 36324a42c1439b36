/*
 * Suspending data source for the interval screen: it loads the available notify intervals and
 * saves the chosen interval type together with its time.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common

import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime

interface NotifyIntervalProvider {

    suspend fun getNotifyIntervals(): ArrayList<NotifyInterval>

    suspend fun setSelectedNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime)
}
