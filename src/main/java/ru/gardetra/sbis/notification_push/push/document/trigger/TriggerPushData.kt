/*
 * Holds trigger push data: the docUid that the factory sets, and a lazily built TransferModel for
 * the notification.
 */
package ru.gardetra.sbis.notification_push.push.document.trigger

import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** Данные пуш-уведомлений об триггерах. */
internal class TriggerPushData(message: PushNotificationMessage) : NotificationPushData(message) {

    /** UID документа. */
    var docUid: String? = null

    /** @inheritDoc */
    override val transferData: TransferModel by lazy {
        // Evaluated on first access, after the factory has set docUid; documentUuid falls back to
        // documentId, and sendDocumentId is converted with toLong, or is 0 when null.
        TransferModel(
            notificationUUID = notificationUuid,
            sendTime = message.sendTime,
            documentUuid = docUid ?: message.documentId,
            documentId = message.documentId,
            sendDocumentId = message.sendDocumentId?.toLong() ?: 0,
            rawViewModel = viewModel.toString()
        )
    }
}
