/*
 * Offers the mass-move entry: button id, icon and label, with availability limited to models that
 * permit Move. On execute it asks the move service for a factory that builds the move-target
 * screen intent for the current params. It then passes that factory and the selected local ids to
 * the action performer as a SelectMoveCatalogAttachmentsAction. If the service returns no factory,
 * the call fails in debug builds and only logs in release builds. completionEvent is a
 * MutableSharedFlow that this class never emits into.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.SelectMoveCatalogAttachmentsAction
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Реализация операции перемещения для множественного выбора вложений.
 */
internal data class AttachmentListMassMoveOperation<PARAMS : AttachmentListParams>(
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val moveService: AttachmentMoveService<PARAMS>,
    private val actionPerformer: AttachmentActionPerformer,
) : AttachmentListMassOperation<PARAMS> {

    /** @SelfDocumented */
    override val id: Int =
        R.id.attachments_mass_operations_mode_move_btn
    /** @SelfDocumented */
    override val icon: SabyIcon.Icon = SabyIcon.Icon.uploadYourself
    /** @SelfDocumented */
    override val text: Int =
        R.string.attachments_mass_operations_mode_move_btn

    /**
     * Availability for each model follows the model's own permission check for Move.
     */
    override fun isAllowed(model: AttachmentModel): Boolean =
        model.checkAction(AttachmentActionType.Move)

    /** @SelfDocumented */
    override suspend fun execute(params: PARAMS, models: List<AttachmentModel>) {
        // A null factory means no move screen can be built for these params, and the run block
        // below handles that case before any action is created.
        val factory = moveService.createMoveScreenIntentFactory(params)
            ?: run {
                // В отладочной сборке падаем, иначе только логируем
                val error = IllegalArgumentException("Required value was null")
                // In debug builds this throws, so the missing factory shows up at once.
                if (isDebug()) throw error
                // In release builds the error is only logged.
                Timber.e(error)
                // Leaves execute without calling the performer, so no move action is started.
                return
            }
        // The action receives the factory resolved above together with the local ids, in the order
        // the models were passed in.
        actionPerformer.performAction(
            SelectMoveCatalogAttachmentsAction(
                moveScreenIntentFactory = factory,
                localIds = models.map { it.id.id }
            )
        )
    }

    /**
     * Nothing here emits into this flow, so it never yields a completion predicate, and as a
     * shared flow it never completes, which leaves a collector suspended until it is cancelled.
     */
    override val completionEvent: Flow<(AttachmentModel) -> Boolean> =
        MutableSharedFlow()

}
