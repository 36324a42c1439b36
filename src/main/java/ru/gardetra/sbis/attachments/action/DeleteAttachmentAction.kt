package ru.gardetra.sbis.attachments.action

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService

/**
 * Тип действия удаления вложения
 *
 * @property blObjectName идентификатор бизнес логики, содержащей вложения
 * @property localIds идентификаторы вложений в бизнес логике
 */
class DeleteAttachmentAction(
    val blObjectName: String,
    val localIds: List<UUID>,
    val deleteService: AttachmentDeleteService
) : AttachmentAction() {

    /**
     * Single-attachment form; the id is wrapped in a one-element localIds list.
     */
    constructor(
        blObjectName: String,
        localId: UUID,
        deleteService: AttachmentDeleteService
    ) : this(
        blObjectName,
        listOf(localId),
        deleteService
    )
}
