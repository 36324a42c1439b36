/*
 * Exposes an attachment list to the UI by joining a data source, a rights provider, an attacher,
 * an upload manager and a supervisor mode, and it hands most UI state and clicks on to the
 * supervisor mode. The init block subscribes to rights changes, upload progress, list data and
 * refresh signals on viewModelScope, so all of these stop when the ViewModel is cleared. Setting
 * new params runs one ordered pass that resets the UI, informs the mode and the attacher,
 * refreshes rights and reloads data. The latest list is cached so that upload events can be
 * matched to their items by id.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListSupervisorMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouterImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.logAttachmentsCRUD3
import ru.gardetra.sbis.attachments.base.asStateFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentDataSource
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.isWriteOrHigher
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/** ViewModel списка вложений. */
internal class AttachmentListViewModel<MODEL, PARAMS : AttachmentListParams>(
    private val dataSource: AttachmentListComponentDataSource<PARAMS, MODEL>,
    private val listRightsTypeProvider: AttachmentListRightsTypeProvider<PARAMS>,
    private val attacher: Attacher<PARAMS>,
    private val attachmentsLoadingManager: AttachmentsLoadingManager,
    private val supervisorMode: AttachmentListSupervisorMode<PARAMS>,
    initialParams: PARAMS?,
    val router: AttachmentListRouterImpl
) : ViewModel(),
    AttachmentListComponent<MODEL, PARAMS>,
    AttachmentClickHandler,
    UploadFileClickHandler,
    CurrentFolderViewModel,
    AttachmentControlButtonsHandler,
    AttachmentCheckCounterStateProvider,
    AttachmentSwipeItemClickHandler,
    AttachmentStateProvider {

    /**
     * Read once at construction, so swipe clicks go to this view mode object even if the
     * supervisor later switches modes.
     */
    private val viewMode = supervisorMode.viewMode

    /**
     * Holds the last rights refresh started by a refresh signal, so further signals are dropped
     * while it runs.
     */
    private var throttleJob: Job? = null

    /**
     * Latest list from the data source, searched on every upload event; empty until the first data
     * change arrives.
     */
    private var attachments: List<AttachmentModel> = emptyList()

    override var params: PARAMS? = initialParams
        set(value) {
            // Assigning an equal value does nothing, so the reset event and the reload only happen
            // on a real change.
            if (field != value) {
                logAttachmentsCRUD3("AttachmentListViewModel ${hashCode()} setParams $value")
                field = value
                // Passes true so that subscribers drop their UI state before the new params are
                // applied.
                applyParams(true)
            }
        }

    /**
     * The starting value is read from the current rights so that a collector gets a correct value
     * before the mapped flow emits.
     */
    override val isAccessible =
        listRightsTypeProvider.rightsType
            .map { it != AttachmentListRightsType.EMPTY }
            .asStateFlow(viewModelScope, listRightsTypeProvider.rightsType.value != AttachmentListRightsType.EMPTY)

    /**
     * The combined values are ignored and isCanAttach() reads the current value of both sources,
     * so both the starting value and later updates come from the same check.
     */
    override val isCanAttach =
        combine(
            listRightsTypeProvider.rightsType,
            supervisorMode.isAttachButtonUnavailable
        ) { _, _ -> isCanAttach() }
            .asStateFlow(viewModelScope, isCanAttach())

    /**
     * With no replay, a reset emitted while nothing is collecting is lost; the one buffer slot
     * lets emit hand off an event without waiting for a slow collector.
     */
    override val onResetStateEvent = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    init {
        listRightsTypeProvider.rightsType
            .onEach { rightsType ->
                supervisorMode.onListRightsTypeChanged(rightsType)
            }
            .launchIn(viewModelScope)

        // For each upload event, the first cached attachment with the same id whose state is
        // Uploading gets its progress or error written in place. Other event types leave it
        // unchanged.
        attachmentsLoadingManager.uploadStates()
            .asFlow()
            .onEach { state ->
                for (i in attachments) {
                    if (i.id.id == state.id) {
                        val fileState = i.state
                        // A matching item that is not Uploading does not end the search, so a
                        // later item with the same id can still be updated.
                        if (fileState is AttachmentState.Uploading) {
                            when (state) {
                                is UploadInProcessing -> {
                                    fileState.uploadState.value = UploadState.InProcessing(startProgress = state.progress)
                                }

                                is UploadFailure -> {
                                    fileState.uploadState.value = UploadState.Error(errorMessage = state.errorMessage)
                                }

                                else -> {}
                            }
                            // Stops at the first Uploading match, so duplicate ids beyond it are
                            // not touched.
                            break
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        dataSource.dataChange
            .onEach { data ->
                setAttachments(value = data.filterIsInstance<AttachmentModel>())
            }
            .launchIn(viewModelScope)

        dataSource.isRefreshing
            .onEach {
                // Throttles rights refreshes: the job stays active during refresh plus 800 ms. For
                // example, with signals at 0 ms and 500 ms and a fast refresh, only the first one
                // refreshes, and a signal at 900 ms starts a new job.
                if (throttleJob == null || throttleJob?.isCompleted == true) {
                    throttleJob = viewModelScope.launch {
                        listRightsTypeProvider.refresh(params)
                        delay(800)
                    }
                }
            }
            .launchIn(viewModelScope)

        // The property initializer does not run the setter, so the first params are applied here
        // without a reset event; a null initial value waits for the first assignment.
        if (initialParams != null) {
            applyParams(withReset = false)
        }
    }

    private fun applyParams(withReset: Boolean) {
        // All steps run one after another in a single coroutine, so the rights are refreshed
        // before the data source loads with the same params.
        viewModelScope.launch {
            if (withReset) onResetStateEvent.emit(Unit)
            supervisorMode.onListParamsChanged(params)
            attacher.onListParamsChanged(params)
            listRightsTypeProvider.refresh(params)
            dataSource.applyParams(params)
        }
    }

    private fun setAttachments(value: List<AttachmentModel>) {
        // The cache is updated before the supervisor is notified, so upload events matched after
        // this point see the new list.
        attachments = value
        supervisorMode.onListChanged(value)
    }

    /**
     * This and the following getters read from the supervisor on each access rather than keeping
     * their own copy.
     */
    override val controlButtonEnabledState
        get() = supervisorMode.controlButtonEnabledState

    override val attachmentCheckState
        get() = supervisorMode.attachmentCheckState

    override val attachmentClickable
        get() = supervisorMode.attachmentClickable

    override val attachmentEnabled
        get() = supervisorMode.attachmentEnabled

    override val attachmentLongClickable
        get() = supervisorMode.attachmentLongClickable

    override val attachmentSwipeable
        get() = supervisorMode.attachmentSwipeable

    override val checkCounterState
        get() = supervisorMode.checkCounterState

    override val controlButtons
        get() = supervisorMode.controlButtons

    override val currentFolderTitleState
        get() = supervisorMode.currentFolderTitleState

    override val isControlButtonsVisible
        get() = supervisorMode.isControlButtonsVisible

    override fun activateMode(modeConfig: AttachmentListModeConfig) {
        supervisorMode.activateMode(modeConfig)
    }

    override fun onBackPressed(): Boolean {
        // Returns the supervisor's answer, so the caller decides from it whether the back press
        // was consumed.
        return supervisorMode.onBackPressed()
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the supervisor after the base cleanup, once the ViewModel is no longer used.
        supervisorMode.close()
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        supervisorMode.onAttachmentClick(model)
    }

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean {
        return supervisorMode.onAttachmentLongClick(model)
    }

    override fun onRefresh() {
        dataSource.refresh()
    }

    override fun onControlButtonClick(id: Int) {
        supervisorMode.onControlButtonClick(id)
    }

    override fun onSignsClick(model: AttachmentModel) {
        // В отладочной сборке отсутствие значения приводит к исключению, иначе только логируется
        val uuid = model.id.redactionUuid
        if (uuid == null) {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        val blObjectName = params?.blObjectName
        if (blObjectName == null) {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            return
        }

        // Reached only when both the redaction id and the object name are present.
        router.showSignatureListScreen(
            SignatureListArgs(
                attachmentDiskRedactionUuid = uuid,
                blObjectName = blObjectName,
            )
        )
    }

    override fun onSwipeItemClick(
        model: AttachmentModel,
        swipeItemType: AttachmentSwipeItemType
    ) {
        viewMode.onSwipeItemClick(model, swipeItemType)
    }

    override fun onUploadFileCloseBtnClick(model: AttachmentModel) {
        viewModelScope.launch {
            // Uses the same id that upload events are matched against in init.
            attachmentsLoadingManager.stopKt(model.id.id)
        }
    }

    override fun onUploadFileRestartBtnClick(model: AttachmentModel) {
        viewModelScope.launch {
            attachmentsLoadingManager.restartKt(model.id.id)
        }
    }

    override fun onCurrentFolderClicked() {
        supervisorMode.onCurrentFolderClicked()
    }

    override fun startAttachProcess() {
        viewModelScope.launch {
            attacher.startAttachProcess()
        }
    }

    override fun startCreateFolderProcess() {
        viewModelScope.launch {
            attacher.startCreationFolder()
        }
    }

    private fun isCanAttach(): Boolean {
        // Attaching needs write rights or higher, and the supervisor mode must not mark the attach
        // button as unavailable.
        return listRightsTypeProvider.rightsType.value.isWriteOrHigher &&
                !supervisorMode.isAttachButtonUnavailable.value
    }
}
