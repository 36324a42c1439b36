package ru.gardetra.sbis.calendar.notification

import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Модель события календаря. В пуше передается идентификатор события. Модель является наследником
 * [PushData]. Она лишь хранит поля ID события и даты к которой относится событие и передает их в цепочку
 * контроллеров.
 *
 * @see CalendarNotificationController
 */
class CalendarNotificationPushModel(message: PushNotificationMessage) : PushData(message) {
    /**
     * Both fields stay null until the factory fills them, and the controller hides the push when
     * eventId is null.
     */
    var eventId: String? = null
    var eventDate: String? = null
}
