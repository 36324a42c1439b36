package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие копирования ссылки на вложение.
 *
 * @param attachmentId идентификатор вложения.
 */
class CopyUrlAttachmentAction(
    attachmentId: AttachmentId,
    override val blObjectName: String
) : AloneAttachmentAction() {

    override val id: AttachmentId = attachmentId
}
