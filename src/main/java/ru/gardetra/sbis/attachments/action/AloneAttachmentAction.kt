package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие над одним вложением.
 *
 * @property id Идентификатор вложения.
 * @property blObjectName Имя бизнес-объекта вложения.
 */
abstract class AloneAttachmentAction : AttachmentAction() {
    abstract val id: AttachmentId
    abstract val blObjectName: String
}
