/*
 * Defines a mass operation that grants access rights to a batch of selected attachments. Execute
 * turns the chosen models into their long ids and hands one ProvideAccessRightsAction to the
 * performer, while isAllowed keeps only models whose default state permits changing access rights.
 * The completion event listens on the attachment event subject for access-rights-provided events
 * and delivers them on the Android main thread. It turns each event into a predicate that matches
 * models whose id is among the event's local ids.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.ProvideAccessRightsAction
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentAccessRightsProvidedEvent
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.sabyfonts.SabyIcon

data class AttachmentListMassProvideAccessRightOperation<PARAMS : AttachmentListParams>(
    private val actionPerformer: AttachmentActionPerformer
) : AttachmentListMassOperation<PARAMS> {

    override val id = R.id.attachments_mass_operations_mode_provide_access_rights_btn

    override val icon = SabyIcon.Icon.addContact

    override val text = R.string.attachments_mass_operations_mode_provide_access_rights_btn

    override suspend fun execute(params: PARAMS, models: List<AttachmentModel>) {
        // All selected models go into a single action, so an empty selection still sends an action
        // with an empty id list.
        actionPerformer.performAction(ProvideAccessRightsAction(models.map { it.id.idLong }))
    }

    /**
     * Yields false when the model has no default state or no allowed action list, via checkAction.
     */
    override fun isAllowed(model: AttachmentModel) =
        model.checkAction(AttachmentActionType.ChangeAccessRights)

    // Emits a predicate telling whether a model is among those whose access rights were provided.
    override val completionEvent: Flow<(AttachmentModel) -> Boolean> = AttachmentEventManager.eventSubject
        .filter { it is AttachmentAccessRightsProvidedEvent }
        .cast(AttachmentAccessRightsProvidedEvent::class.java)
        .share()
        .observeOn(AndroidSchedulers.mainThread())
        .asFlow()
        .map { eventModel ->
            { model: AttachmentModel -> model.id.idLong in eventModel.localIds }
        }
}
