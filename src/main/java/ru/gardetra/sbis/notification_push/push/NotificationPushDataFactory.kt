/*
 * Creates plain NotificationPushData models for controllers that need no extra fields.
 */
package ru.gardetra.sbis.notification_push.push

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Фабрика моделей данных push-сообщений для сервиса нотификаций.
 */
internal class NotificationPushDataFactory : PushDataFactory<NotificationPushData> {

    /**
     * Every message gets a new model; parsing waits for the lazy fields.
     */
    override fun create(message: PushNotificationMessage): NotificationPushData = NotificationPushData(message)
}
