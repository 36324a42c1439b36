package ru.gardetra.sbis.notification_api.prioritynotification

import ru.gardetra.sbis.info_decl.notification.priority.PriorityNotificationEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публикует события приоритетных уведомлений и отмены их показа.
 */
interface PriorityNotificationEventDispatcher : Feature {

    /** Публикация события. */
    fun postEvent(priorityNotificationEvent: PriorityNotificationEvent)

    /** Публикация события отмены. */
    fun postEvent(cancelPriorityNotificationEvent: CancelPriorityNotificationEvent)
}
