/*
 * Attaches a fixed list of local file URIs when the user confirms, and gives the list UI its
 * bottom buttons, per-item flags and button enabled states as flows. With the Default handler it
 * shows confirm, create-folder and cancel buttons. With the Applied handler it shows no buttons;
 * instead it passes the confirm button's enabled state to the handler and attaches on the
 * handler's click flow. Params and rights arrive through onListParamsChanged and
 * onListRightsTypeChanged, and addFiles needs params set first. Buttons are enabled only with
 * write-or-higher rights and until attaching starts. Every coroutine runs in one MainScope, which
 * close cancels.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import java.io.Closeable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.base.falseFlow
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.base.stateFlow
import ru.gardetra.sbis.attachments.base.trueFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.isWriteOrHigher
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListAddFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Компонент режима прикрепления локальных файлов.
 *
 */
internal class AttachmentListAddFilesMode<PARAMS : AttachmentListParams>(
    private val attacher: Attacher<PARAMS>,
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    override val config: AttachmentListAddFilesModeConfig
) : AdditionalAttachmentListMode<PARAMS>, Closeable {

    /**
     * Inverts config.allowAttachButton, so allowing the button yields an "unavailable" flow of
     * false.
     */
    override val isAttachButtonUnavailable = if (config.allowAttachButton) falseFlow() else trueFlow()

    /**
     * Starts disabled; updateBtnEnabledState mutates this instance's isEnabled, so that field is
     * the stored state it compares against.
     */
    private val confirmBtn by lazy {
        SbisBottomButtonsView.BottomButtonParams(
            id = R.id.attachments_add_files_mode_confirm_btn,
            icon = SabyIcon.Icon.yes,
            titleResId = R.string.attachments_add_files_mode_confirm_btn,
            isEnabled = false
        )
    }
    private val createFolderBtn by lazy {
        SbisBottomButtonsView.BottomButtonParams(
            id = R.id.attachments_add_files_mode_create_folder_btn,
            icon = SabyIcon.Icon.createFolder,
            titleResId = R.string.attachments_add_files_mode_create_folder_btn,
            isEnabled = false
        )
    }

    /**
     * The Applied handler gets an empty list, so the two button objects then serve only as
     * enabled-state holders.
     */
    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> = when (config.handler) {
        is AttachmentListAddFilesModeConfig.Handler.Default -> listFlow(
            confirmBtn,
            createFolderBtn,
            SbisBottomButtonsView.cancelButtonParams()
        )
        is AttachmentListAddFilesModeConfig.Handler.Applied -> listFlow()
    }
    override val isControlButtonsVisible = when (config.handler) {
        is AttachmentListAddFilesModeConfig.Handler.Default -> trueFlow()
        is AttachmentListAddFilesModeConfig.Handler.Applied -> falseFlow()
    }
    /**
     * Has no replay, so a collector sees only states emitted after it subscribes; init therefore
     * hands the Applied handler the initial confirm state directly.
     */
    override val controlButtonEnabledState = MutableSharedFlow<ControlButtonEnabledState>(extraBufferCapacity = 1)
    override val checkCounterState: StateFlow<CheckCounterState> = stateFlow(CheckCounterState.Disabled)

    private val mainScope = MainScope()
    /**
     * Stays null until onListParamsChanged, and addFiles refuses to attach while it is null.
     */
    private var params: PARAMS? = null
    private var rightsType = AttachmentListRightsType.EMPTY
    /**
     * Set to true only by lockButtons; nothing here sets it back, so once attaching starts both
     * buttons stay disabled.
     */
    private var isButtonsLocked = false

    init {
        mainScope.apply {
            config.handler.apply {
                if (this is AttachmentListAddFilesModeConfig.Handler.Applied) {
                    // Внешний обработчик получает состояние доступности кнопки подтверждения
                    launch {
                        // Filters by confirmBtn.id so that create-folder state changes do not
                        // reach the handler.
                        controlButtonEnabledState.collect { state ->
                            if (state.buttonId == confirmBtn.id) {
                                onConfirmBtnEnabledStateChanged(state.isEnabled)
                            }
                        }
                    }
                    // Clicks coming from the external handler go through the same addFiles path as
                    // the confirm button.
                    launch { confirmBtnClicks.collect { addFiles() } }
                    // Runs at construction, before any rights update, so the handler first gets
                    // false, the lazy default.
                    onConfirmBtnEnabledStateChanged(confirmBtn.isEnabled)
                }
            }
        }
    }


    /**
     * Each flow holds a reference to one of the methods below, which the UI calls per model.
     */
    override val attachmentCheckState = stateFlow<(AttachmentModel) -> AttachmentCheckState>(::getAttachmentCheckState)
    override val attachmentClickable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentClickable)
    override val attachmentEnabled = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentEnabled)
    override val attachmentLongClickable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentLongClickable)
    override val attachmentSwipeable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentSwipeable)

    /**
     * No item can be checked in this mode.
     */
    fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState = DisabledCheckState

    override fun onBackPressed(): Boolean = false

    fun isAttachmentClickable(model: AttachmentModel) = isAttachmentEnabled(model)

    /**
     * For example, a file gives false, and a folder gives false unless the config is hierarchical.
     */
    fun isAttachmentEnabled(model: AttachmentModel) = model.isFolder && config.isHierarchical

    fun isAttachmentLongClickable(model: AttachmentModel) = false

    fun isAttachmentSwipeable(model: AttachmentModel) = false

    /**
     * Clicks are expected only on enabled items, so any other click is reported through safeThrow
     * instead of being handled.
     */
    override fun onAttachmentClick(model: AttachmentModel) {
        if (model.isFolder) {
            if (config.isHierarchical) {
                // Folder clicks are handled by the dispatcher's viewMode.
                modeDispatcher.viewMode.onAttachmentClick(model)
            } else {
                IllegalStateException("Unexpected folder click").safeThrow()
            }
        } else {
            IllegalStateException("Unexpected file click").safeThrow()
        }
    }

    override fun onAttachmentLongClick(model: AttachmentModel) = false

    /**
     * Ids not listed are ignored.
     */
    override fun onControlButtonClick(id: Int) {
        when (id) {
            R.id.attachments_add_files_mode_confirm_btn -> addFiles()
            R.id.attachments_add_files_mode_create_folder_btn -> attacher.startCreationFolder()
            ru.gardetra.sbis.design.toolbar.R.id.toolbar_cancel_button_id -> cancel()
        }
    }

    override fun onListChanged(attachments: List<AttachmentModel>) = Unit

    override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
    }

    /**
     * Recomputes both buttons; for example, a change to write rights while unlocked enables each
     * one and emits one state per changed button.
     */
    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        this.rightsType = rightsType
        updateBtnEnabledState(confirmBtn)
        updateBtnEnabledState(createFolderBtn)
    }

    override fun close() {
        //чистим
        mainScope.cancel()
    }

    /**
     * Прикрепить файлы из списка [AttachmentListAddFilesModeConfig.uris].
     */
    private fun addFiles() {
        // Locks the buttons before launching, so a second confirm cannot start another attach
        // while this one runs.
        params?.also { adaptedParams ->
            lockButtons()
            mainScope.launch {
                // The handler receives whatever result attacher.service.attach returns.
                config.handler.onComplete(
                    attacher.service.attach(adaptedParams, config.uris.map { SbisPickedItem.LocalFile(it) }, false)
                )
            }
        } ?: run {
            // With no params nothing is attached and the buttons stay unlocked.
            IllegalStateException("Current params was null").safeThrow()
        }
    }

    private fun cancel() {
        config.handler.onCancel()
    }

    private fun lockButtons() {
        isButtonsLocked = true
        updateBtnEnabledState(confirmBtn)
        updateBtnEnabledState(createFolderBtn)
    }

    private fun onBtnEnabledStateChanged(button: SbisBottomButtonsView.BottomButtonParams) {
        // Emits from a launched coroutine so callers need not suspend; after close the cancelled
        // scope runs nothing.
        mainScope.launch {
            controlButtonEnabledState.emit(
                ControlButtonEnabledState(button.id, button.isEnabled)
            )
        }
    }

    private fun updateBtnEnabledState(button: SbisBottomButtonsView.BottomButtonParams) {
        // Write rights and unlocked give true; write rights after lockButtons give false.
        val updatedState = rightsType.isWriteOrHigher && !isButtonsLocked
        // Emits only on an actual change, so repeated updates with the same result emit nothing.
        if (button.isEnabled != updatedState) {
            button.isEnabled = updatedState
            onBtnEnabledStateChanged(button)
        }
    }
}
