package ru.gardetra.sbis.attachments.action

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService

/**
 * Действие перемещения вложений [localIds] в сущность (папку) [toEntityId] через [moveService].
 */
class MoveAttachmentsAction(
    val blObjectName: String,
    val localIds: List<UUID>,
    val toEntityId: UUID,
    val moveService: AttachmentMoveService<*>
) : AttachmentAction()
