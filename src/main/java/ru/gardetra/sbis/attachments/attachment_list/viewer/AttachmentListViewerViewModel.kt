/*
 * Backs a screen that lists attachments: screen state lives in a StateFlow and one-off events go
 * through a SharedFlow. List behaviour is delegated to the injected list component, whose attach
 * permission and reset params are copied into the state. When the list opens on a local folder,
 * the global attachment event bus is watched, so renaming that folder updates the shown name and
 * deleting it closes the screen. Rx subscriptions sit in a CompositeDisposable released in
 * onCleared, while flow collectors are bound to viewModelScope.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.migrateToExcludedActions
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.details.DefReadAttachmentModelService
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.v2.base.fromOldId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId as AttachmentIdV2
import ru.gardetra.sbis.common.util.storeIn

class AttachmentListViewerViewModel(
    private val config: AttachmentListViewerConfig,
    listComponent: DefAttachmentListComponent,
    savedState: AttachmentListViewerState?,
) : ViewModel(), DefAttachmentListComponent by listComponent {

    /**
     * Restored state is used when present. Otherwise createInitialState reads params through the
     * delegated component, so that component must already have params or requireNotNull throws.
     */
    private val _state: MutableStateFlow<AttachmentListViewerState> = MutableStateFlow(
        savedState ?: createInitialState()
    )
    val state: StateFlow<AttachmentListViewerState> by ::_state

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost.
     */
    private val _events: MutableSharedFlow<AttachmentListViewerEvent> = MutableSharedFlow()
    val events: Flow<AttachmentListViewerEvent> by ::_events

    private val disposable = CompositeDisposable()

    init {
        isCanAttach
            .onEach { isCanAttach ->
                updateState { it.copy(isCanAttach = isCanAttach) }
            }
            .launchIn(viewModelScope)

        listComponent
            .onResetStateEvent
            .onEach {
                // A reset that leaves the component without params keeps the previously stored
                // params.
                val params = listComponent.params ?: return@onEach
                updateState { it.copy(params = params) }
            }
            .launchIn(viewModelScope)

        // The folder is read once at construction, so both subscriptions stay bound to it. A list
        // opened on any other entity type subscribes to neither.
        state.value.mainLocalFolder?.let { wrappedLocalFolder ->

            AttachmentEventManager
                .eventSubject
                .filter { event ->
                    event is AttachmentRenamedEvent
                }
                .cast(AttachmentRenamedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { wrappedLocalFolder.attachmentId().equalsByLocalIds(it.id) }
                .subscribe { event ->
                    updateState {
                        // Only renames whose id matches the folder by local ids reach here, via
                        // equalsByLocalIds on the converted id.
                        it.copy(name = event.newName)
                    }
                }
                .storeIn(disposable)

            // Deletion matches when the event's localIds contain the folder's localUuid.
            AttachmentEventManager
                .eventSubject
                .filter { event ->
                    event is AttachmentDeletedEvent
                }
                .cast(AttachmentDeletedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { event ->
                    event.localIds.contains(wrappedLocalFolder.attachmentId().localUuid)
                }
                .subscribe {
                    sendEvent(AttachmentListViewerEvent.Finish)
                }
                .storeIn(disposable)
        }
    }

    /**
     * Passes through the delegated onBackPressed result.
     */
    fun onBackClicked(): Boolean {
        return onBackPressed()
    }

    fun onMenuClicked() {
        // Valid only for a list opened on a local folder; otherwise this throws
        // IllegalArgumentException.
        val mainLocalFolder = requireNotNull(state.value.mainLocalFolder)
        val actionResolver = config.listConfig.allowedActionResolver

        // The old-style id is converted to the v2 id, and the allowed-action resolver is turned
        // into excluded actions for the read service. No applied-actions provider or move-screen
        // factory is supplied.
        val args = AttachmentDetailsArgs(
            attachmentId = AttachmentIdV2.fromOldId(mainLocalFolder.attachmentId()),
            blObjectName = mainLocalFolder.blObjectName,
            appliedActionsProvider = null,
            moveScreenIntentFactory = null,
            deleteService = DefAttachmentDeleteService(),
            readAttachmentModelServiceFactory = DefReadAttachmentModelService.Factory(
                actionResolver.migrateToExcludedActions()
            ),
        )
        sendEvent(AttachmentListViewerEvent.ShowAttachmentDetails(args))
    }


    private fun createInitialState(): AttachmentListViewerState {
        val name = config.listConfig.initialParams.entity.name
        // Any entity that is not a LocalFolder gives null, which turns off the event subscriptions
        // and makes onMenuClicked throw.
        val mainLocalFolder = config.listConfig.initialParams.entity as? DefAttachmentListEntity.LocalFolder

        return AttachmentListViewerState(
            name = name,
            mainLocalFolder = mainLocalFolder,
            params = requireNotNull(params),
            isCanAttach = isCanAttach.value,
        )
    }

    /**
     * Each event is emitted in its own coroutine, so callers never suspend.
     */
    private fun sendEvent(event: AttachmentListViewerEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * This is a plain read-then-write. Every caller in this class runs on the main thread, through
     * viewModelScope collectors or observeOn(mainThread).
     */
    private fun updateState(update: (current: AttachmentListViewerState) -> AttachmentListViewerState) {
        _state.value = update(_state.value)
    }

    public override fun onCleared() {
        // Ends the subscriptions to the shared event subject. The flow collectors are cancelled
        // along with viewModelScope.
        disposable.dispose()
        super.onCleared()
    }

    /**
     * Builds the legacy id used by the event filters, mapping the entity's id to diskUuid.
     */
    private fun DefAttachmentListEntity.LocalFolder.attachmentId(): AttachmentId =
        AttachmentId(
            localId = localId,
            localRedactionId = localRedactionId,
            diskUuid = id
        )
}
