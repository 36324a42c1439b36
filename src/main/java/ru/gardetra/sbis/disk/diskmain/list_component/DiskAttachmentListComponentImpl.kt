/*
 * Wraps a base attachment list component, delegates most behaviour to it and adds disk rules on
 * top. Parameter changes go through editParams. It runs a factory in viewModelScope and then
 * either sends an Open intent to the navigator or replaces params in place. Rename and delete
 * events from the attachment provider, and delete or recover events from the global bus, either
 * retitle the open folder or leave it. Long-click rules, click statistics, search filtering and
 * trash switching sit on top of the base component's behaviour.
 */
package ru.gardetra.sbis.disk.diskmain.list_component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.attachments.decl.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentEventProvider
import ru.gardetra.sbis.attachments.decl.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.action_performer.DiskActionPerformer
import ru.gardetra.sbis.disk.action_performer.DiskGlobalEventBus
import ru.gardetra.sbis.disk.action_performer.DiskListEvent
import ru.gardetra.sbis.disk.action_performer.performAction
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentParentParams
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecoratorControlAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecoratorType
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskFolderParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskQuickAccessParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskRootParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskSearchFilter
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskSearchSectionParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.isTrash
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator
import ru.gardetra.sbis.disk.domain.DiskStatistics
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases

import timber.log.Timber

/**
 * Реализация [DiskAttachmentListComponent], работающий поверх компонента списка из Attachments с дополнительной бизнес логикой
 */
internal class DiskAttachmentListComponentImpl @AssistedInject constructor(
    @Assisted private val baseComponent: AttachmentListComponent<DiskCollectionItem, DiskListParams>,
    @Assisted private val actionPerformer: DiskActionPerformer,
    @Assisted private val navigator: DiskListNavigator,
    @Assisted override val collectionVM: CollectionViewModel<DiskListParams, DiskCollectionItem>,
    private val rootUseCases: DiskRootUseCases,
    attachmentEventProvider: AttachmentEventProvider,
    private val massOperationEnabledProvider: DiskMassOperationEnabledProvider,
) : ViewModel(), AttachmentListComponent<DiskCollectionItem, DiskListParams> by baseComponent,
    DiskAttachmentListComponent {

    /**
     * Latest editParams coroutine. Each new edit cancels it, so only the most recently requested
     * params are applied.
     */
    private var editParamsJob: Job? = null
    /**
     * Predicate that rejects every model. It is handed out as the long-click rule when mass
     * operations are off.
     */
    private val blockedLongClickable = MutableStateFlow<(AttachmentModel) -> Boolean> { false }
    /**
     * Holds the Rx subscription from init. Unlike the coroutine collection, it must be disposed by
     * hand in onCleared.
     */
    private val disposable = CompositeDisposable()

    /**
     * Has no replay, so only collectors that are active when a parent folder link is opened
     * receive the viewer arguments.
     */
    override val showKnowledgeViewer = MutableSharedFlow<KnowledgeBaseViewerArgs>()

    init {
        // Events that arrive while params is null are dropped silently. The global bus handler
        // below reports that case instead.
        attachmentEventProvider
            .eventsObservable()
            .subscribe { event ->
                val currentParams = params ?: return@subscribe
                when (event) {
                    is AttachmentRenamedEvent -> {
                        // Only the folder currently shown is retitled. It matches when the
                        // folder's UUID equals the event's localUuid, so renaming any other item
                        // leaves params untouched.
                        if (currentParams is DiskFolderParams && currentParams.folder.id.id == event.id.localUuid) {
                            // Uses the in-place edit, not navigation, so the renamed copy goes
                            // through the params setter.
                            editParams {
                                currentParams.copy(folder = currentParams.folder.copy(title = event.newName))
                            }
                        }
                    }
                    is AttachmentDeletedEvent -> {
                        // Leaves the current screen if the deleted ids include the open folder.
                        navigateBackIfMatchWithIds(currentParams, event.localIds)
                    }
                    else -> Unit
                }
            }
            .storeIn(disposable)
        // Collected in viewModelScope, so it is cancelled with the view model and needs no entry
        // in disposable.
        DiskGlobalEventBus.events()
            .onEach { event ->
                val currentParams = requireNotNullOrReport(params) ?: return@onEach
                when (event) {
                    is DiskListEvent.DeletePermanentlySuccess -> navigateBackIfMatchWithIds(currentParams, event.attachIds)
                    is DiskListEvent.RecoverSuccess -> navigateBackIfMatchWithIds(currentParams, event.attachIds)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Re-evaluated from the current params on every read. Null params counts as disabled.
     */
    private val massOperationEnabled: Boolean
        get() = params?.let(massOperationEnabledProvider::provideMassOperationEnabled) ?: false

    /**
     * The choice is made on each access. A caller that keeps an earlier flow does not see a later
     * switch caused by new params.
     */
    override val attachmentLongClickable: StateFlow<(AttachmentModel) -> Boolean>
        get() = if (massOperationEnabled) {
            baseComponent.attachmentLongClickable
        } else {
            blockedLongClickable
        }

    /**
     * Folders skip statistics and the recent list, but every click is still passed to the base
     * component.
     */
    override fun onAttachmentClick(model: AttachmentModel) {
        if (!model.isFolder) {
            DiskStatistics.onOpenFile(model.id.catalogId)
            actionPerformer.performAction(DiskAttachmentAction.ADD_TO_RECENT, model.id.id)
        }
        baseComponent.onAttachmentClick(model)
    }

    /**
     * Only the Rx subscription needs explicit disposal. The coroutines end with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Only Control decorators do anything. Both actions open a new screen through the navigator. A
     * missing root, search filter or section id is reported and yields null, so nothing opens.
     */
    override fun onDecoratorClicked(decorator: DiskCollectionDecorator) {
        val currentParams = requireNotNullOrReport(params) ?: return
        val type = decorator.type
        if (type is DiskCollectionDecoratorType.Control) {
            editParams(open = true) {
                when (val action = type.action) {
                    is DiskCollectionDecoratorControlAction.OpenRoot -> {
                        // An unknown rootCloudId yields null, and the open is abandoned.
                        requireNotNullOrReport(rootUseCases.getRoot(action.rootCloudId))?.let(::DiskRootParams)
                    }
                    is DiskCollectionDecoratorControlAction.OpenSearchSection -> {
                        val sectionParams = action.sectionParams
                        // A search section can only open while a search filter is applied to the
                        // current params.
                        val searchFilter = requireNotNullOrReport(currentParams.searchFilter) ?: return@editParams null
                        val sectionId = requireNotNullOrReport(sectionParams.id) ?: return@editParams null
                        DiskSearchSectionParams(
                            name = sectionParams.title,
                            root = currentParams.root,
                            searchFilter = searchFilter,
                            sectionId = sectionId,
                        )
                    }
                }
            }
        }
    }

    /**
     * A knowledge base link takes precedence over folder navigation. Otherwise the parent is
     * opened as a folder, or as a root when it has no folder id.
     */
    override fun onParentFolderClicked(parentParams: DiskAttachmentParentParams) {
        val knowledgeBaseEntityUrl = parentParams.knowledgeEntityUrl
        if (knowledgeBaseEntityUrl != null) {
            // emit is suspending, so it is launched rather than called directly.
            viewModelScope.launch {
                showKnowledgeViewer.emit(
                    KnowledgeBaseViewerArgs(link = knowledgeBaseEntityUrl)
                )
            }
            return
        }
        // Only checks and reports null params. The parent's own root, not the current one, is used
        // below.
        requireNotNullOrReport(params) ?: return
        editParams(open = true) {
            val parentFolderId = parentParams.folderId
            val parentFolderRoot = requireNotNullOrReport(rootUseCases.getRoot(parentParams.rootCloudId))
                ?: return@editParams null
            if (parentFolderId != null) {
                // The folder is identified by its UUID and the resolved root's catalog id. Numeric
                // ids are filled with 0 and the cloud disk id with null.
                DiskFolderParams(
                    folder = AttachmentListFolder(
                        AttachmentId(
                            id = parentFolderId,
                            idLong = 0,
                            redactionIdLong = 0,
                            cloudDiskId = null,
                            catalogId = parentFolderRoot.id,
                        ),
                        parentParams.title,
                        null,
                    ),
                    root = parentFolderRoot,
                )
            } else {
                // No folder id means the parent is the top of the root itself.
                DiskRootParams(root = parentFolderRoot)
            }
        }
    }

    /**
     * Pushes a new screen rather than replacing the current params.
     */
    override fun openQuickAccess(id: UUID, name: String) {
        editParams(open = true) {
            DiskQuickAccessParams(
                id = id,
                name = name,
            )
        }
    }

    override fun openRoot(diskRoot: DiskRoot) {
        editParams(open = true) {
            DiskRootParams(diskRoot)
        }
    }

    /**
     * Resets with the current params, whereas the params setter resets with null.
     */
    override fun resetForce() {
        collectionVM.reset(params)
    }

    /**
     * Typing the query that is already applied does nothing. Otherwise the new filter is first
     * stored as pending. A query shorter than 3 characters, when not forced, only clears an
     * applied filter: "ab" clears it, "abc" or a forced "ab" applies it. A null build result also
     * clears an applied filter.
     */
    override fun search(searchQuery: String, forced: Boolean) {
        val currentParams = requireNotNullOrReport(params) ?: return
        if (searchQuery == currentParams.searchFilter?.query) {
            return
        }
        val searchFilter = DiskSearchFilter.build(searchQuery)
        currentParams.pendingSearchFilter = searchFilter
        when {
            searchFilter == null -> {
                if (currentParams.searchFilter != null) {
                    editParams {
                        currentParams.changeSearchFilter(null)
                    }
                }
            }
            searchQuery.length < 3 && !forced -> {
                if (currentParams.searchFilter != null) {
                    editParams {
                        currentParams.changeSearchFilter(null)
                    }
                }
            }
            else -> editParams {
                // The filter is built a second time here rather than reusing searchFilter from
                // above.
                currentParams.changeSearchFilter(DiskSearchFilter.build(searchQuery))
            }
        }
    }

    /**
     * Only acts while trash params are shown. It swaps "mytrash" for "commontrash"; any other
     * trash cloud id leads to "mytrash". The root changes in place, without navigation.
     */
    override fun switchTrash() {
        val currentParams = requireNotNullOrReport(params) ?: return
        val trashCloudId = requireNotNullOrReport(currentParams.takeIf { it.isTrash }?.root?.cloudId) ?: return
        editParams {
            val newRoot = when (trashCloudId) {
                "mytrash" -> rootUseCases.getRoot("commontrash")
                else -> rootUseCases.getRoot("mytrash")
            }
            requireNotNullOrReport(newRoot)?.let(::DiskRootParams)
        }
    }

    /**
     * Supplies the four assisted arguments. The root use cases, event provider and mass-operation
     * provider are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            baseComponent: AttachmentListComponent<DiskCollectionItem, DiskListParams>,
            actionPerformer: DiskActionPerformer,
            navigator: DiskListNavigator,
            collectionVM: CollectionViewModel<DiskListParams, DiskCollectionItem>,
        ): DiskAttachmentListComponentImpl
    }

    /**
     * Reads and writes go straight to the base component.
     */
    override var params: DiskListParams?
        get() = baseComponent.params
        set(value) {
            // Makes the pending filter equal the applied one, so a stale typed query does not
            // survive a params change.
            value?.pendingSearchFilter = value?.searchFilter
            // Clears the collection only when the new params are unequal to the current ones.
            // Assigning equal params keeps the loaded data.
            if (value != baseComponent.params) {
                collectionVM.reset(null)
            }
            baseComponent.params = value
        }

    /**
     * With open set, the result is pushed to the navigator; otherwise it goes through the params
     * setter. A factory that returns null abandons the edit with no change.
     */
    private fun editParams(open: Boolean = false, paramsFactory: suspend () -> DiskListParams?) {
        editParamsJob?.cancel()
        editParamsJob = viewModelScope.launch {
            val newParams = paramsFactory() ?: return@launch
            if (open) {
                navigator.accept(DiskListNavigator.Intent.Open(newParams))
            } else {
                params = newParams
            }
        }
    }

    /**
     * Only folder screens can be left this way. Root, search and quick access params are never
     * matched.
     */
    private fun navigateBackIfMatchWithIds(params: DiskListParams, ids: List<UUID>) {
        if (params is DiskFolderParams && ids.contains(params.folder.id.id)) {
            onBackPressed()
        }
    }
}

/**
 * Returns [value] as is. A missing value throws in debug builds and is only logged otherwise.
 */
private fun <T : Any> requireNotNullOrReport(value: T?): T? {
    // Release builds log the error and still return null, so callers must handle null themselves.
    if (value == null) {
        val error = IllegalArgumentException("Required value was null")
        if (isDebug()) {
            throw error
        }
        Timber.e(error)
    }
    return value
}
