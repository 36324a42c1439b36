package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие подписания вложения.
 *
 * @param attachmentId идентификатор вложения.
 */
class SignAttachmentAction(
    attachmentId: AttachmentId,
    override val blObjectName: String
) : AloneAttachmentAction() {

    override val id: AttachmentId = attachmentId
}
