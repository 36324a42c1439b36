/*
 * Moves the attachments named in the config into the entity the user navigates to, as an
 * additional list mode. At construction it subscribes to moved events from the shared event
 * manager, delivered on the main thread, and reacts only to the event whose local ids equal the
 * config's ids. Confirming sends a move action built from the current params' object name and
 * entity id. The config's completion and cancel callbacks, when set, replace the default
 * deactivate and cancel behaviour. close clears the subscription.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.Closeable

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.MoveAttachmentsAction
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.stateFlow
import ru.gardetra.sbis.attachments.decl.AttachmentsMovedEvent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.isReadPlusOrHigher
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.STUB_ENTITY_ID
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Дополнительный режим списка вложений, позволяющий перемещать выбранные вложения в
 * другую сущность
 * @see MoveAttachmentsAction
 * @see AdditionalAttachmentListMode
 */
internal class AttachmentListMoveMode<PARAMS : AttachmentListParams>(
    attacher: Attacher<PARAMS>,
    private val actionPerformer: AttachmentActionPerformer,
    modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    override val config: AttachmentListMoveModeConfig
) : AttachmentListSelectEntityMode<PARAMS>(
    attacher,
    modeDispatcher,
    config,
    R.string.attachments_move_mode_confirm_btn
), Closeable {

    /**
     * Holds the moved-event subscription started in init, and the mode keeps receiving events
     * until close clears it.
     */
    private val mainDisposable = CompositeDisposable()

    /**
     * Starts as Disabled, and this class never changes it.
     */
    override val checkCounterState: StateFlow<CheckCounterState> =
        stateFlow(CheckCounterState.Disabled)

    /**
     * Предусматривает выполенение действий, в случае выполнения перемещения вложений.
     * Для информирования об этом - логика данного mode подписывается на соответсвующее
     * событие [AttachmentsMovedEvent]
     * @see AttachmentEventManager
     */
    init {
        mainDisposable.addAll(
            AttachmentEventManager.eventSubject
                .filter { it is AttachmentsMovedEvent }
                .cast(AttachmentsMovedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onAttachmentMovedEvent),
        )
    }

    internal fun onAttachmentMovedEvent(event: AttachmentsMovedEvent) {
        // Compares the whole id collection with ==, so an event that covers only some of the moved
        // attachments does not match.
        if (event.localIds == config.attachmentsLocalIds) {
            // invoke() returns Unit, which is non-null, so deactivateMode runs only when
            // onMoveCompleted is null.
            config.onMoveCompleted?.invoke() ?: deactivateMode()
        }
    }

    override fun cancel() {
        // The same rule applies here: super.cancel runs only when no onMoveCanceled callback is
        // set.
        config.onMoveCanceled?.invoke() ?: super.cancel()
    }

    override fun close() {
        mainDisposable.clear()
    }

    override fun confirmSelection() {
        // Reads params once into a local, so the null check and the action both use the same
        // value.
        val currentParams = params
        if (currentParams != null) {
            actionPerformer.performAction(
                MoveAttachmentsAction(
                    blObjectName = currentParams.blObjectName,
                    localIds = config.attachmentsLocalIds,
                    toEntityId = currentParams.entityId,
                    moveService = config.moveService,
                )
            )
        } else {
            safeThrow(IllegalStateException("Current params was null"))
            // After reporting the problem, cancel leaves the mode through the config callback or
            // the base cancel.
            cancel()
        }
    }

    override fun isConfirmBtnEnabled(): Boolean {
        // Besides the base conditions, the target list must grant read-plus or higher rights.
        return super.isConfirmBtnEnabled() && rightsType.isReadPlusOrHigher
    }

    override fun onListParamsChanged(params: PARAMS?) {
        // Null params or the stub entity id means there is no real target entity, so the mode is
        // deactivated, but the base class still receives the params.
        if (params == null || params.entityId == STUB_ENTITY_ID) {
            deactivateMode()
        }
        super.onListParamsChanged(params)
    }

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        super.onListRightsTypeChanged(rightsType)
        // Runs after the super call, so the button state is recomputed once the base class has
        // handled the new rights.
        updateConfirmBtnEnabledState()
    }
}
