package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Обработчик нажатий на действия карточки вложения.
 */
interface AttachmentActionClickHandler {

    /** Нажатие на действие [actionId] вложения [attachmentModel]. */
    fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any)
}
