/*
 * Provides the bulk "delete permanently" operation for the disk attachment list. isAllowed checks
 * each model against its permitted disk actions, and execute passes the chosen ids to the action
 * performer. Completion is not returned by execute. It arrives separately through the global disk
 * event bus, where success events are turned into model predicates.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.mass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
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
 * Реализация [AttachmentListMassOperation] для [DiskAttachmentAction.DELETE_PERMANENTLY].
 *
 * @param actionPerformer исполнитель действий диска.
 */
internal class DiskListMassDeletePermanentlyOperation(
    private val actionPerformer: DiskActionPerformer,
) : AttachmentListMassOperation<DiskListParams> {

    override val id: Int = R.id.docview_disk_list_mass_delete_permanently_operation_id
    override val icon: SabyIcon.Icon = SabyIcon.Icon.delete02
    override val iconColor: Int = R.color.docview_delete_permanently_mass_icon_color
    override val text: Int = R.string.docview_delete_permamently

    /**
     * Each DeletePermanentlySuccess event becomes a predicate matching models whose id.id is in
     * that event's attachIds. The filter drops other event types first, so the cast in map cannot
     * fail.
     */
    override val completionEvent: Flow<(AttachmentModel) -> Boolean> = DiskGlobalEventBus.events.filter {
        it is DiskListEvent.DeletePermanentlySuccess
    }.map { event ->
        val performedEvent = event as DiskListEvent.DeletePermanentlySuccess
        { model: AttachmentModel -> model.id.id in performedEvent.attachIds }
    }

    override fun isAllowed(model: AttachmentModel): Boolean {
        return model.checkDiskAction(DiskAttachmentAction.DELETE_PERMANENTLY)
    }

    /**
     * Ids are read from model.id.id, the same field the completion predicate checks, so deleted
     * models can be matched back. An empty list is forwarded unchanged.
     */
    override suspend fun execute(params: DiskListParams, models: List<AttachmentModel>) {
        actionPerformer.performAction(
            action = DiskAttachmentAction.DELETE_PERMANENTLY,
            attachIds = models.map { it.id.id },
        )
    }
}
