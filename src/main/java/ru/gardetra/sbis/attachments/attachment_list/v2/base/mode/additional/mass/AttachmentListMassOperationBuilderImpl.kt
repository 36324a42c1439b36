/*
 * Gathers the mass operations that an attachment list offers. Callers switch on built-in
 * operations through delete, move or provideAccessRight, or add their own through applied, and
 * build returns the collected set. Each built-in operation gets the shared actionPerformer, and
 * move also gets the modeDispatcher. Because the set keeps insertion order, the order of these
 * calls sets the order of the operations.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsBuilder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * @SelfDocumented
 */
internal class AttachmentListMassOperationBuilderImpl<PARAMS : AttachmentListParams>(
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val actionPerformer: AttachmentActionPerformer,
) : AttachmentListMassOperationsBuilder<PARAMS> {

    /**
     * mutableSetOf gives a LinkedHashSet, which keeps insertion order and drops entries equal to
     * ones already present; build returns this same set, not a copy.
     */
    private val operations = mutableSetOf<AttachmentListMassOperation<PARAMS>>()

    /** @SelfDocumented */
    override fun applied(operation: AttachmentListMassOperation<PARAMS>) {
        // An operation equal to one already added is ignored.
        operations.add(operation)
    }

    /** @SelfDocumented */
    fun build(): Set<AttachmentListMassOperation<PARAMS>> =
        operations

    /**
     * The delete operation is a data class, so calling this twice with an equal service adds only
     * one entry.
     */
    override fun delete(deleteService: AttachmentDeleteService) {
        operations.add(
            AttachmentListMassDeleteOperation(
                actionPerformer = actionPerformer,
                deleteService = deleteService,
            )
        )
    }

    /**
     * The move operation is a data class too, so repeated calls with an equal service collapse
     * into one entry.
     */
    override fun move(moveService: AttachmentMoveService<PARAMS>) {
        operations.add(
            AttachmentListMassMoveOperation(
                modeDispatcher = modeDispatcher,
                moveService = moveService,
                actionPerformer = actionPerformer,
            )
        )
    }

    /**
     * The access-right operation is built from the shared performer alone and needs no service.
     */
    override fun provideAccessRight() {
        operations.add(AttachmentListMassProvideAccessRightOperation(actionPerformer))
    }

}
