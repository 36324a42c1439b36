package ru.gardetra.sbis.attachments.action

/**
 * Действие выдачи прав доступа к вложениям с локальными идентификаторами [attachmentLocalIds].
 */
class ProvideAccessRightsAction(
    val attachmentLocalIds: List<Long>
) : AttachmentAction()
