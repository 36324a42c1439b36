/*
 * Mass restore operation for Disk attachments: it is offered only for models whose Disk actions
 * include RECOVER, sends the selected ids to the action performer, and reports completion through
 * the global Disk event bus instead of through execute.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.mass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.action_performer.DiskActionPerformer
import ru.gardetra.sbis.disk.action_performer.DiskGlobalEventBus
import ru.gardetra.sbis.disk.action_performer.DiskListEvent
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Операция для восстановления вложений Диска.
 */
internal class DiskListMassRecoverOperation(
    private val actionPerformer: DiskActionPerformer
) : AttachmentListMassOperation<DiskListParams> {

    override val id: Int = R.id.docview_disk_list_mass_recover_operation_id

    override val icon: SabyIcon.Icon = SabyIcon.Icon.turnL

    override val text: Int = R.string.docview_restore

    /**
     * Each RecoverSuccess event becomes a predicate that matches attachments whose id.id is in the
     * event's attachIds; for example, ids [5, 7] match attachment 7 but not 8. Other event types
     * are dropped.
     */
    override val completionEvent: Flow<(AttachmentModel) -> Boolean> =
        DiskGlobalEventBus.events.filterIsInstance<DiskListEvent.RecoverSuccess>().map { restoreEvent ->
            { attach: AttachmentModel -> attach.id.id in restoreEvent.attachIds }
        }

    /**
     * False for any model that is not a DiskAttachmentModel.
     */
    override fun isAllowed(model: AttachmentModel): Boolean {
        return model.checkDiskAction(DiskAttachmentAction.RECOVER)
    }

    override suspend fun execute(params: DiskListParams, models: List<AttachmentModel>) {
        // Only id.id values are sent, and params is not used.
        actionPerformer.performAction(DiskAttachmentAction.RECOVER, models.map { attach -> attach.id.id })
    }
}
