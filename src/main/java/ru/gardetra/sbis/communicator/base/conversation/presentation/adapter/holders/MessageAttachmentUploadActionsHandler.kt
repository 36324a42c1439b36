package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Обработчик действий над загружаемыми вложениями сообщения.
 */
interface MessageAttachmentUploadActionsHandler<MESSAGE : BaseConversationMessage> {

    /** Удаление загружаемого вложения. */
    fun onDeleteUploadClicked(data: MESSAGE, attachment: AttachmentModel) {}

    /** Повтор загрузки вложения после ошибки. */
    fun onRetryUploadClicked(data: MESSAGE, attachment: AttachmentModel) {}

    /** Просмотр ошибки загрузки вложения. */
    fun onErrorUploadClicked(data: MESSAGE, attachment: AttachmentModel, errorMessage: String) {}
}
