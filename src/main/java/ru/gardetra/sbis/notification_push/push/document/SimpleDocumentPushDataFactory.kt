/*
 * Wraps each incoming message in a new BaseDocumentPushData and reads no extra fields here.
 */
package ru.gardetra.sbis.notification_push.push.document

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

class SimpleDocumentPushDataFactory : PushDataFactory<BaseDocumentPushData> {
    override fun create(message: PushNotificationMessage) = BaseDocumentPushData(message)
}
