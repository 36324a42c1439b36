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
        // Built once on first access, so the factory must set docUid before then. The workflow id
        // is always 0 for these pushes.
        TransferModel(
            notificationUuid = notificationUuid,
            sendTime = message.sendTime,
            docUid = docUid ?: message.documentId,
            sendDocumentId = message.documentId,
            sendDocumentWorkflowId = 0,
            viewModel = viewModel.toString()
        )
    }
}
