/*
 * Offers the mass-delete entry for the attachment list. It supplies a button id, icon and label,
 * and it admits only models that permit the Remove action. On execute it hands the action
 * performer a DeleteAttachmentAction that carries the params' business-object name and the local
 * ids of the selected models. Completion is reported apart from execute, through completionEvent.
 * That flow listens on the shared attachment event stream for AttachmentDeletedEvent and turns
 * each event into a predicate that matches the models whose local id was listed in it, so the two
 * sides are tied together only by local ids.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация операции удаления для множественного выбора вложений.
 */
internal data class AttachmentListMassDeleteOperation<PARAMS : AttachmentListParams>(
    private val actionPerformer: AttachmentActionPerformer,
    private val deleteService: AttachmentDeleteService
) : AttachmentListMassOperation<PARAMS> {

    /** @SelfDocumented */
    override val id: Int =
        R.id.attachments_mass_operations_mode_remove_btn
    /** @SelfDocumented */
    override val icon: SabyIcon.Icon = SabyIcon.Icon.delete02
    /** @SelfDocumented */
    override val text: Int =
        R.string.attachments_mass_operations_mode_remove_btn

    /**
     * Decides for each model whether the delete button applies, by deferring to the model's own
     * permission check for Remove.
     */
    override fun isAllowed(model: AttachmentModel): Boolean =
        model.checkAction(AttachmentActionType.Remove)

    /** @SelfDocumented */
    override suspend fun execute(params: PARAMS, models: List<AttachmentModel>) {
        // No result comes back from here; callers learn which models were deleted from
        // completionEvent. An empty selection still builds an action, with an empty id list.
        actionPerformer.performAction(
            DeleteAttachmentAction(
                blObjectName = params.blObjectName,
                localIds = models.map { it.id.id },
                deleteService = deleteService,
            )
        )
    }

    /** @SelfDocumented */
    override val completionEvent: Flow<(AttachmentModel) -> Boolean> =
        AttachmentEventManager.eventSubject
            .filter { it is AttachmentDeletedEvent }
            .cast(AttachmentDeletedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .asFlow()
            .map { event -> { model: AttachmentModel -> model.id.id in event.localIds } }

}
