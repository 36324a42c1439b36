package ru.gardetra.sbis.attachments.ui.v2.handler

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Обработчик нажатия на иконку подписей вложения.
 */
interface AttachmentSignsClickHandler {

    /**
     * Called with the model of the attachment whose signs icon was tapped.
     */
    fun onSignsClick(model: AttachmentModel)
}
