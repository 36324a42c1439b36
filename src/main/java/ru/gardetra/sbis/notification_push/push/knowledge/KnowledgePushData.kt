/*
 * Extends the generic push data with one mutable flag, which the factory sets after construction.
 */
package ru.gardetra.sbis.notification_push.push.knowledge

import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Класс данных уведомления базы знаний.
 */
class KnowledgePushData(message: PushNotificationMessage) : NotificationPushData(message) {
    /**
     * Stays false unless the factory finds the author blocked.
     */
    var isBlocked: Boolean = false
}
