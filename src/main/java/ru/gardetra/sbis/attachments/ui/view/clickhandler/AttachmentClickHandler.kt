package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Обработчик нажатий на карточку вложения.
 */
interface AttachmentClickHandler {

    /** Нажатие на вложение [attachmentModel]. */
    fun onAttachmentClick(attachmentModel: AttachmentModel)

    /** Долгое нажатие на вложение [attachmentModel]; по умолчанию не обрабатывается. */
    fun onAttachmentLongClick(attachmentModel: AttachmentModel) = Unit
}
