/*
 * Turns an incoming push message into a calendar model, copying the event id and the event date
 * out of the message data under the keys held in the companion.
 */
package ru.gardetra.sbis.calendar.notification

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Фабрика моделей событий календаря.
 *
 * @see CalendarNotificationPushModel
 */
class CalendarNotificationDataFactory : PushDataFactory<CalendarNotificationPushModel> {

    override fun create(message: PushNotificationMessage): CalendarNotificationPushModel {
        return CalendarNotificationPushModel(message).apply {
            // optString reads the key without throwing when it is absent.
            eventId = message.data.optString(EVENT_ID)
            eventDate = message.data.optString(EVENT_DATE)
        }
    }

    companion object {
        private const val EVENT_ID = "eventId"
        private const val EVENT_DATE = "date"
    }
}
