/*
 * Implements a file-selection mode for an attachment list on top of the shared checked-files base
 * class, starting from the config's preselected files. The config handler chooses between two
 * behaviours. With Default, the mode shows confirm and cancel buttons and a numbered counter, and
 * it hands the non-folder selection to the handler on confirm. With Applied, the mode hides the
 * buttons, disables the counter and reports each check change to the handler as it happens. Clicks
 * on folders go to the dispatcher's view mode, and each file's check mark shows its 1-based
 * position in the checked list.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.falseFlow
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.base.trueFlow
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig.Handler.Applied
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig.Handler.Default
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.same
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.CounterCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.toolbar.R as ToolbarR

internal class AttachmentListSelectFilesMode<PARAMS : AttachmentListParams>(
    override val config: AttachmentListSelectFilesModeConfig,
    modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    router: AttachmentListRouter,
    resourceProvider: ResourceProvider
) : BaseAttachmentListCheckedFilesMode<PARAMS>(
    modeDispatcher = modeDispatcher,
    maxCheckedAttachments = config.maxSelectionFiles,
    isHierarchical = config.isHierarchical,
    router = router,
    resourceProvider = resourceProvider
) {

    /**
     * The confirm button's initial enabled flag depends only on config.selectedFiles, and later
     * changes go through updateButtonState. Under Applied no buttons are offered at all.
     */
    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> = when (config.handler) {
        is Applied -> listFlow()
        is Default -> listFlow(
            SbisBottomButtonsView.BottomButtonParams(
                id = R.id.attachments_selection_files_mode_confirm_btn,
                icon = SabyIcon.Icon.yes,
                titleResId = R.string.attachments_selection_files_mode_confirm_btn,
                isEnabled = config.selectedFiles.isNotEmpty()
            ),
            SbisBottomButtonsView.cancelButtonParams()
        )
    }

    override val isControlButtonsVisible: StateFlow<Boolean> = when (config.handler) {
        is Default -> trueFlow()
        is Applied -> falseFlow()
    }

    /**
     * Состояние нумератора.
     */
    override val checkCounterState: MutableStateFlow<CheckCounterState> = MutableStateFlow(counterState)

    /**
     * The order matters: preselected files are added first and the counter is recomputed after
     * that. For example, three preselected files under Default give Enabled(3).
     */
    init {
        checkedAttachments.addAll(config.selectedFiles)
        checkCounterState.value = counterState
    }

    override val counterState: CheckCounterState
        get() {
            return when (config.handler) {
                is Default -> CheckCounterState.Enabled((checkedAttachments.size))
                is Applied -> CheckCounterState.Disabled
            }
        }

    override fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState {
        // Folders get a disabled check state and show no counter.
        if (model.isFolder()) return DisabledCheckState
        val counter = model.asCounter()

        // The number is recomputed on every checkStateChangedEvent, so an item's displayed number
        // always follows its current position in checkedAttachments.
        return CounterCheckState(counter, flow {
            checkStateChangedEvent.collect {
                emit(model.asCounter())
            }
        })
    }

    override fun isAttachmentEnabled(model: AttachmentModel): Boolean {
        if (model.isFolder()) return super.isAttachmentEnabled(model)
        // A file is enabled only in the Default state and only when it is not flagged as malware.
        // Uploading files return false.
        return when (val state = model.state) {
            is AttachmentState.Default -> !state.isMalware
            is AttachmentState.Uploading -> false
        }
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        // Folder clicks are delegated to the dispatcher's view mode instead of toggling a check.
        if (model.isFolder()) {
            modeDispatcher.viewMode.onAttachmentClick(model)
        } else {
            super.onAttachmentClick(model)
        }
    }

    /**
     * Возвращает счетчик выбранного файла (0, если файл не выбран).
     */
    private fun AttachmentModel.asCounter(): Int {
        // Items are matched with same rather than equality. An item at index 2 yields 3, and a
        // missing item yields -1 + 1 = 0.
        val index = checkedAttachments.indexOfFirst { this.same(it) }
        return index + 1
    }

    override fun onCheckStateChanged(
        attachmentModel: AttachmentModel,
        isChecked: Boolean
    ) {
        // The Applied handler is notified first, and then the confirm button's enabled state is
        // refreshed.
        sendChangedListIfNeed(attachmentModel, isChecked)
        updateButtonState()
    }

    override fun onControlButtonClick(buttonId: Int) {
        when (buttonId) {
            R.id.attachments_selection_files_mode_confirm_btn -> {
                // Folders are filtered out of the selection before it is reported.
                val selectedFiles = checkedAttachments.filter { !it.isFolder() }

                // An empty result is reported through safeThrow before the confirm callback runs.
                if (selectedFiles.isEmpty()) {
                    IllegalStateException(
                        "Selected files not found. Selected attachments count - ${checkedAttachments.size}"
                    ).safeThrow()
                }

                // Only a Default handler receives the confirmed files, but the mode is deactivated
                // in either case.
                getDefaultHandler(config)?.onConfirm?.invoke(selectedFiles)
                deactivateMode()
            }
            ToolbarR.id.toolbar_cancel_button_id -> cancel()
        }
    }

    /**
     * The cancel callback exists only for Default, and the mode is deactivated under both
     * handlers.
     */
    private fun cancel() {
        getDefaultHandler(config)?.onCancel?.invoke()
        deactivateMode()
    }

    /**
     * Возвращает обработчик режима, если он является [AttachmentListSelectFilesModeConfig.Handler.Applied].
     */
    private fun getAppliedHandler(appliedHandler: AttachmentListSelectFilesModeConfig): Applied? {
        return appliedHandler.handler as? Applied
    }

    /**
     * Возвращает обработчик режима, если он является [AttachmentListSelectFilesModeConfig.Handler.Default].
     */
    private fun getDefaultHandler(defaultHandler: AttachmentListSelectFilesModeConfig): Default? {
        return defaultHandler.handler as? Default
    }

    /**
     * Отправляет новое состояние списка файлов, если режим имеет обработчик [Applied].
     */
    private fun sendChangedListIfNeed(attachmentModel: AttachmentModel, isChecked: Boolean) {
        // The full current checked list is passed along with the changed item and its new flag.
        // Under Default this call does nothing.
        getAppliedHandler(config)?.onCheckStateChanged(
            checkedAttachments,
            attachmentModel,
            isChecked
        )
    }

    /**
     * Обновляет состояние кнопок управления.
     */
    private fun updateButtonState() {
        // The confirm button is enabled whenever at least one attachment is checked.
        updateButtonEnabledState(R.id.attachments_selection_files_mode_confirm_btn,  checkedAttachments.isNotEmpty())
    }
}
