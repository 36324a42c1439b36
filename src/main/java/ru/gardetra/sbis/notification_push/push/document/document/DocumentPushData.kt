package ru.gardetra.sbis.notification_push.push.document.document

import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** Информация о нотификации о документе. */
class DocumentPushData(message: PushNotificationMessage) : NotificationPushData(message)
{
    /** Данные о создаваемом событии. */
    override val transferData: TransferModel by lazy {
        // Lazy, so documentUuid is read on first access, after the factory has filled it in; an
        // access before that would capture null. The 0L is always passed as a fixed value.
        TransferModel(
            notificationUuid,
            message.sendTime,
            documentUuid,
            message.documentId,
            0L,
            viewModel.toString()
        )
    }

    /** Идентификатор документа. */
    var documentUuid: String? = null

    /** Версия документа. */
    var version: String? = null

    /** Собственно тело сообщения. */
    var text: String? = null

    /** Контент первой линии. */
    var term: String? = null
}
