package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Просмотрщик вложений: открывает вложение по запросу вложенного в него превьювера.
 */
interface AttachmentViewer {

    /** Открыть вложение [attachmentId]. */
    fun openAttachment(attachmentId: AttachmentId)
}
