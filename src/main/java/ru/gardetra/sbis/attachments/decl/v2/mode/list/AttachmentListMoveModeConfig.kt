/*
 * Configures the entity-selection mode for moving attachments. The excluded target ids become the
 * parent's unselectable ids, and the mode deactivates on completion. The parent's own callbacks
 * are empty lambdas, while the move service and the optional move callbacks are held separately.
 */
package ru.gardetra.sbis.attachments.decl.v2.mode.list

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService

class AttachmentListMoveModeConfig(
    val params: AttachmentListMoveModeParams,
    val moveService: AttachmentMoveService<*>,
    val onMoveCompleted: (() -> Unit)? = null,
    val onMoveCanceled: (() -> Unit)? = null
) : AttachmentListSelectEntityModeConfig(
    unselectableEntityIds = params.excludedTargetIds,
    deactivateOnComplete = true,
    onComplete = {},
    onCancel = {}
) {

    // Wraps the two id lists into params and delegates to the primary constructor.
    constructor(
        attachmentsLocalIds: List<UUID>,
        excludedTargetIds: List<UUID>,
        moveService: AttachmentMoveService<*>,
        onMoveCompleted: (() -> Unit)? = null,
        onMoveCanceled: (() -> Unit)? = null
    ) : this(
        AttachmentListMoveModeParams(attachmentsLocalIds, excludedTargetIds),
        moveService,
        onMoveCompleted,
        onMoveCanceled
    )

    val attachmentsLocalIds: List<UUID> get() = params.attachmentsLocalIds

}
