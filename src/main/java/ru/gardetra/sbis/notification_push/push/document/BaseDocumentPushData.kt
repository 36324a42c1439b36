package ru.gardetra.sbis.notification_push.push.document

import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Базовая дата класс, содержит общее поле для хранения идентификатора документа в ObjectNotification
 */
open class BaseDocumentPushData(message: PushNotificationMessage) : NotificationPushData(message) {
    /**
     * Read once at construction from viewModel under the key "docExtUUID"; several reporting
     * controllers base canOpenCard on whether it is empty.
     */
    val docExtUuid: String? = viewModel.optString("docExtUUID")
}
