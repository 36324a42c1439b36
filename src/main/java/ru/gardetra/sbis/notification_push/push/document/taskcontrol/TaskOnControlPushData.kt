/*
 * Holds task-on-control push data: the docUid that the factory sets after construction, and a
 * TransferModel built lazily from it.
 */
package ru.gardetra.sbis.notification_push.push.document.taskcontrol

import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** Данные пуш-уведомлений об отправке задачи на контроль. */
internal class TaskOnControlPushData(message: PushNotificationMessage) : NotificationPushData(message) {

    /** UID документа. */
    var docUid: String? = null

    /** @inheritDoc */
    override val transferData: TransferModel by lazy {
        // Built on first access, so it sees the docUid the factory set; a null docUid falls back
        // to message.documentId, and sendDocumentId is always 0.
        TransferModel(
            notificationUUID = notificationUuid,
            sendTime = message.sendTime,
            documentUuid = docUid ?: message.documentId,
            documentId = message.documentId,
            sendDocumentId = 0,
            rawViewModel = viewModel.toString()
        )
    }
}
