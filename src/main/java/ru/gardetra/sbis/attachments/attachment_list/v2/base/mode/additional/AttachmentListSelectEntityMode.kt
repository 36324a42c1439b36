/*
 * A list mode for choosing the current folder as a target: only folder rows are enabled and
 * clickable, and the bottom bar offers confirm, create-folder and cancel buttons. Changes to the
 * params and to the rights set whether the confirm and create-folder buttons are enabled, and each
 * change is sent on controlButtonEnabledState from a main-thread coroutine. Confirm passes the
 * current params' entityId to config.onComplete, and cancel calls config.onCancel. Both then lock
 * the buttons and, when config.deactivateOnComplete is set, ask the dispatcher to deactivate this
 * mode. close cancels the coroutine scope and clears the disposables.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import io.reactivex.disposables.CompositeDisposable

import java.io.Closeable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.base.stateFlow
import ru.gardetra.sbis.attachments.base.trueFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.isWriteOrHigher
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectEntityModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView.BottomButtonParams
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal open class AttachmentListSelectEntityMode<PARAMS : AttachmentListParams> constructor(
    private val attacher: Attacher<PARAMS>,
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    override val config: AttachmentListSelectEntityModeConfig,
    confirmBtnTextRes: Int = R.string.attachments_select_entity_mode_confirm_btn
) : AdditionalAttachmentListMode<PARAMS>, Closeable {

    private val mainScope = MainScope()
    private val mainDisposable = CompositeDisposable()

    /**
     * Only lockButtons sets this, and nothing here clears it. While it is true, both updaters
     * compute false, so after confirm or cancel the buttons are reported as disabled.
     */
    private var isButtonsLocked = false

    var params: PARAMS? = null
    var rightsType: AttachmentListRightsType = AttachmentListRightsType.EMPTY

    override val isAttachButtonUnavailable = trueFlow()

    /**
     * Both buttons start disabled, and their isEnabled is changed in place. The updaters compare
     * against this stored value, so an event is sent only when the state really changes.
     */
    private val confirmBtn = BottomButtonParams(
        R.id.attachments_select_entity_mode_confirm_btn,
        SabyIcon.Icon.yes,
        confirmBtnTextRes,
        isEnabled = false
    )
    private val createFolderBtn = BottomButtonParams(
        R.id.attachments_select_entity_mode_create_folder_btn,
        SabyIcon.Icon.createFolder,
        R.string.attachments_select_entity_mode_create_folder_btn,
        isEnabled = false
    )

    override val controlButtons = listFlow(confirmBtn, createFolderBtn, SbisBottomButtonsView.cancelButtonParams())
    override val isControlButtonsVisible = trueFlow()
    /**
     * The single extra buffer slot lets emit return without suspending while a slow collector is
     * still handling the previous value.
     */
    override val controlButtonEnabledState = MutableSharedFlow<ControlButtonEnabledState>(extraBufferCapacity = 1)
    override val checkCounterState = stateFlow<CheckCounterState>(CheckCounterState.Disabled)

    /**
     * Null params turn confirm off. Params whose entityId is in config.unselectableEntityIds also
     * turn it off.
     */
    override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
        updateConfirmBtnEnabledState()
    }

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        this.rightsType = rightsType
        updateCreateFolderBtnEnabledState()
    }

    override fun onListChanged(attachments: List<AttachmentModel>) = Unit

    /**
     * Folder clicks go to the view mode's own click handling. A file should not reach this point,
     * because isAttachmentClickable is false for files, so that case is reported through
     * safeThrow.
     */
    override fun onAttachmentClick(model: AttachmentModel) {
        if (model.isFolder) {
            modeDispatcher.viewMode.onAttachmentClick(model)
        } else {
            IllegalStateException("Unexpected file click").safeThrow()
        }
    }

    override fun onControlButtonClick(buttonId: Int) {
        when (buttonId) {
            R.id.attachments_select_entity_mode_confirm_btn -> {
                confirmSelection()
            }
            R.id.attachments_select_entity_mode_create_folder_btn -> {
                attacher.startCreationFolder()
            }
            // The cancel button's id comes from the design toolbar's resources, not this module's.
            ru.gardetra.sbis.design.toolbar.R.id.toolbar_cancel_button_id -> cancel()
        }
    }

    /**
     * The property is copied into a local so that the null check and the entityId read see the
     * same value. When params are null, the error is reported and the method falls back to cancel,
     * so onCancel is called instead of onComplete.
     */
    open fun confirmSelection() {
        val params = params
        if (params != null) {
            config.onComplete.invoke(params.entityId)
            deactivateMode()
        } else {
            IllegalStateException("Current params was null").safeThrow()
            cancel()
        }
    }

    open fun cancel() {
        config.onCancel.invoke()
        deactivateMode()
    }

    /**
     * The buttons are locked even when deactivateOnComplete is false, so a mode that stays active
     * keeps both buttons disabled.
     */
    fun deactivateMode() {
        lockButtons()
        if (config.deactivateOnComplete) {
            modeDispatcher.deactivateMode(this)
        }
    }

    /**
     * This combines the overridable isConfirmBtnEnabled with the lock. For example, valid params
     * arriving change the value from false to true, which sends one event, and repeated identical
     * params send none.
     */
    fun updateConfirmBtnEnabledState() {
        val isEnabled = isConfirmBtnEnabled() && !isButtonsLocked
        if (confirmBtn.isEnabled != isEnabled) {
            confirmBtn.isEnabled = isEnabled
            onBtnEnabledStateChanged(confirmBtn)
        }
    }

    private fun updateCreateFolderBtnEnabledState() {
        val isEnabled = rightsType.isWriteOrHigher && !isButtonsLocked
        if (createFolderBtn.isEnabled != isEnabled) {
            createFolderBtn.isEnabled = isEnabled
            onBtnEnabledStateChanged(createFolderBtn)
        }
    }

    private fun onBtnEnabledStateChanged(button: BottomButtonParams) {
        // The emit runs in a coroutine on MainScope, so it may run after this call returns. It is
        // dropped once close cancels the scope.
        mainScope.launch {
            controlButtonEnabledState.emit(ControlButtonEnabledState(button.id, button.isEnabled))
        }
    }

    open fun isConfirmBtnEnabled(): Boolean {
        val params = params
        return params != null &&
            !config.unselectableEntityIds.contains(params.entityId)
    }

    open fun isCreateFolderBtnEnabled() = rightsType.isWriteOrHigher

    /**
     * The flag is set before the updates so that both buttons recompute to disabled.
     */
    private fun lockButtons() {
        isButtonsLocked = true
        updateConfirmBtnEnabledState()
        updateCreateFolderBtnEnabledState()
    }

    override fun close() {
        mainScope.cancel()
        mainDisposable.clear()
    }


    /**
     * Each flow holds a function that is applied to every row. In this mode rows are never
     * checkable, long-clickable or swipeable, and only folders are enabled and clickable.
     */
    override val attachmentCheckState = stateFlow<(AttachmentModel) -> AttachmentCheckState>(::getAttachmentCheckState)
    override val attachmentClickable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentClickable)
    override val attachmentEnabled = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentEnabled)
    override val attachmentLongClickable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentLongClickable)
    override val attachmentSwipeable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentSwipeable)

    fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState = DisabledCheckState
    override fun onBackPressed(): Boolean = false
    fun isAttachmentLongClickable(model: AttachmentModel) = false
    fun isAttachmentSwipeable(model: AttachmentModel) = false
    fun isAttachmentClickable(model: AttachmentModel) = isAttachmentEnabled(model)
    fun isAttachmentEnabled(model: AttachmentModel) = model.isFolder
    override fun onAttachmentLongClick(model: AttachmentModel) = false
}
