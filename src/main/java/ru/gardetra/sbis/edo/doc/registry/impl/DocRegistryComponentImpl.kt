/*
 * A document-registry view model that turns folder changes, search-query changes and explicit
 * reset calls into a new filter. It syncs the search and folders panels to that filter, forces the
 * collection view model to reset, and then builds a fresh collection on the IO dispatcher and
 * hands it over. The current filter and search-panel state live in the inner state object, whose
 * filter setter republishes each non-null filter to a replayed flow. Each reset cancels the
 * previous collection-building job, so a superseded filter does not install its collection, and
 * the collection factory is disposed when the view model is cleared.
 */
package ru.gardetra.sbis.edo.doc.registry.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.edo.common.asStateFlow
import ru.gardetra.sbis.edo.common.map
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFactory
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionFilter
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersCommandClickHandler
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistryFoldersState
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistrySearchState
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistryState
import ru.gardetra.sbis.edo.doc.registry.logDocRegistry
import ru.gardetra.sbis.edo.doc.registry.shared.utils.createIsEmptyByDefFilterCollectionStateFlow
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel
import timber.log.Timber

/**
 * Реализация реестра документов.
 *
 * @param filterFactory    Фабрика фильтров.
 * @param collectionFactory    Фабрика коллекции.
 * @param collectionViewModel  ViewModel коллекции.
 * @param pageSize Размер страницы.
 * @param isSearchableCollection   Возможность поиска в реестре.
 * @param foldersViewModel ViewModel папок. При значении null папки будут выключены.
 * @param additionalCommandClickHandler Обработчик для дополнительных команд.
 * @param createCollectionOnInit Создавать ли коллекцию с фильтром по умолчанию при инициализации.
 */
internal class DocRegistryComponentImpl<Filter : DocCollectionFilter, Doc : IdentifierProtocol<Id>, Path : PathModel<Id, *>, Id : Any>(
    private val filterFactory: DocCollectionFilter.Factory<Filter>,
    private val collectionFactory: DocCollectionFactory<Filter, Id, Doc>,
    private val collectionViewModel: CollectionViewModel<Filter, Doc, Path, Id>,
    private val pageSize: Int,
    isSearchableCollection: Boolean,
    foldersViewModel: FoldersViewModel?,
    additionalCommandClickHandler: DocRegistryFoldersCommandClickHandler?,
    createCollectionOnInit: Boolean
) : ViewModel(), DocRegistryComponent<Filter, Doc, Path, Id> {

    /**
     * Assigned once in init, before the first reset, because reset and every helper read the
     * filter and panel states from it.
     */
    private val _state: DocRegistryStateImpl
    /**
     * Has no replay buffer, so a refresh action emitted while nobody collects is lost.
     */
    private val _listRefreshActions: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Updated only from onCurrentFolderChanged, through a launched coroutine.
     */
    private val _currentFolder: MutableStateFlow<Folder?> = MutableStateFlow(null)
    /**
     * Built lazily, so nothing is created or collected in viewModelScope until the first read.
     */
    override val isEmptyByDefFilterCollection: StateFlow<Boolean> by lazy {
        createIsEmptyByDefFilterCollectionStateFlow().asStateFlow(viewModelScope, false)
    }
    /**
     * Holds the latest collection-building coroutine so the next reset can cancel it.
     */
    private var currentResetCollectionJob: Job? = null

    init {
        val searchState: DocRegistrySearchStateImpl = if (isSearchableCollection) {
            // A searchable registry starts with an empty query in the panel.
            DocRegistrySearchStateImpl.Panel("")
        } else {
            DocRegistrySearchStateImpl.Unavailable
        }
        val foldersState: DocRegistryFoldersState = if (foldersViewModel != null) {
            DocRegistryFoldersState.Panel(foldersViewModel, additionalCommandClickHandler)
        } else {
            DocRegistryFoldersState.Unavailable
        }
        // The initial filter comes from the factory with no previous filter, and only when
        // createCollectionOnInit is set.
        val firstFilter: Filter? = if (createCollectionOnInit) filterFactory.createFilter(null) else null

        // Must precede the reset below, which reads and writes _state.
        _state = DocRegistryStateImpl(collectionViewModel, foldersState, searchState)
        firstFilter?.let { filter ->
            reset(filter)
        }
    }

    /**
     * Each argument defaults to the current state, so callers override only what changed; a folder
     * change keeps the current search query and builds on the current filter.
     */
    private fun createFilterWithContext(
        currentFolder: Folder? = _state.filter?.currentFolder,
        searchQuery: String? = currentSearchQueryOrNull(),
        currentFilter: Filter? = _state.filter
    ): Filter = filterFactory.createFilter(currentFilter, currentFolder, searchQuery)

    /**
     * Returns null when search is unavailable; otherwise it returns the panel text, which may be
     * empty.
     */
    private fun currentSearchQueryOrNull(): String? {
        return when (val searchState = _state._searchState.value) {
            is DocRegistrySearchStateImpl.Panel -> searchState.searchQuery.value
            DocRegistrySearchStateImpl.Unavailable -> null
        }
    }

    private fun updateFoldersPanelTitleFromFilter(filter: Filter) {
        when (val foldersState = _state.foldersState) {
            DocRegistryFoldersState.Unavailable -> Unit
            is DocRegistryFoldersState.Panel -> {
                val foldersViewModel = foldersState.foldersViewModel
                val folderName = filter.currentFolder?.title
                // Null and empty names count as equal, so a panel showing no name and a filter
                // without a folder are in sync; only a real difference calls
                // showCurrentFolderView, with null when the filter has no folder.
                val isOutOfSync: Boolean = (foldersViewModel.currentFolderName.value ?: "") != (folderName ?: "")
                if (isOutOfSync) {
                    foldersViewModel.showCurrentFolderView(folderName)
                }
            }
        }
    }

    private fun updateSearchQueryFromFilter(filter: Filter) {
        when (val searchState = _state._searchState.value) {
            DocRegistrySearchStateImpl.Unavailable -> Unit
            is DocRegistrySearchStateImpl.Panel -> {
                // Unlike the folder check, a null filter query differs from the panel's "" here,
                // but the write then stores "" again, which the state flow treats as an unchanged
                // value.
                val isOutOfSync: Boolean = searchState.searchQuery.value != filter.searchQuery
                if (isOutOfSync) {
                    searchState.searchQuery.value = filter.searchQuery ?: ""
                }
            }
        }
    }

    override val currentFolder: StateFlow<Folder?>
        get() = _currentFolder

    override val listRefreshActions: Flow<Unit>
        get() = _listRefreshActions

    override val state: DocRegistryState<Filter, Doc, Path, Id>
        get() = _state

    override fun onCleared() {
        super.onCleared()
        // Disposal of the factory happens after the base cleanup, once the view model is no longer
        // in use.
        collectionFactory.dispose()
    }

    override fun onCurrentFolderChanged(folder: Folder?) {
        logDocRegistry { "onCurrentFolderChanged folder - $folder" }
        // The folder is always published, asynchronously, even when no reset follows.
        viewModelScope.launch { _currentFolder.emit(folder) }
        // Only a change of folder id triggers a reset; null ids compare equal, so moving from no
        // folder to a null-id folder does nothing.
        if (folder?.id != _state.filter?.currentFolder?.id) {
            val filter: Filter = createFilterWithContext(currentFolder = folder)
            // Existing data is cleared unless the new filter is the default one.
            val doNeedFullRefresh: Boolean = !filter.isDefault
            reset(filter, clearCurrentData = doNeedFullRefresh)
        }
    }

    override fun onSearchQueryChanged(searchQuery: String) {
        when (val searchState = _state._searchState.value) {
            is DocRegistrySearchStateImpl.Panel -> {
                logDocRegistry { """onSearchQueryChanged old - "${searchState.searchQuery.value}", new - "$searchQuery"""" }
                val oldQuery: String = searchState.searchQuery.value
                if (oldQuery != searchQuery) {
                    // Data is cleared only when a query of two or more characters is erased, for
                    // example "ab" to "" clears, while "a" to "" or "ab" to "abc" keeps the shown
                    // data.
                    val clearCurrentData: Boolean = oldQuery.length > 1 && searchQuery.isEmpty()
                    // The panel is updated before reset, so the sync inside reset finds it already
                    // matching.
                    searchState.searchQuery.value = searchQuery
                    reset(createFilterWithContext(searchQuery = searchQuery), clearCurrentData)
                }
            }
            // Reached when search was turned off; this path does not change the filter.
            DocRegistrySearchStateImpl.Unavailable ->
                safeThrow(IllegalStateException("Unexpected call onSearchQueryChanged on unsearchable collection"))
        }
    }

    override fun pushRefreshAction() {
        // Emitted from a coroutine so callers never suspend; see the no-replay note on the field.
        viewModelScope.launch { _listRefreshActions.emit(Unit) }
    }

    override fun refresh() {
        collectionViewModel.refresh()
    }

    override fun reset(filter: Filter, clearCurrentData: Boolean) {
        logDocRegistry { "reset $filter" }
        // Order matters: store the filter, sync both panels, force the collection view model to
        // reset, then build the collection asynchronously.
        _state._filter = filter
        updateSearchQueryFromFilter(filter)
        updateFoldersPanelTitleFromFilter(filter)
        collectionViewModel.resetForce(filter, clearCurrentData)
        // The previous build is cancelled so a slower, older filter cannot overwrite the new
        // collection.
        currentResetCollectionJob?.cancel()
        currentResetCollectionJob = viewModelScope.launch {
            val collection = withContext(Dispatchers.IO) {
                // Any Exception during creation is logged and turns into null, so no collection is
                // set for this filter.
                try {
                    collectionFactory.createCollection(filter, pageSize)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
            collection?.let { collectionViewModel.setCollection(it) }
        }
    }

    override fun scrollToTop() {
        // On the zero page a direct jump to position 0 suffices; otherwise the jump is queued for
        // the next reset-policy update and a refresh triggers that update.
        if (collectionViewModel.isZeroPage) {
            collectionViewModel.scrollManager.requestJumpToPosition(0)
        } else {
            collectionViewModel.scrollManager.requestJumpOnUpdate(
                ScrollManager.JumpRequest(ScrollManager.JumpPolicy.ON_RESET) { 0 }
            )
            refresh()
        }
    }

    override fun setSearchAvailability(isSearchAvailable: Boolean) {
        when (val searchState = _state._searchState.value) {
            is DocRegistrySearchStateImpl.Panel -> {
                // Turning search on while it is already on, or off while off, changes nothing.
                if (!isSearchAvailable) {
                    val oldQuery: String = searchState.searchQuery.value
                    // The state switches to Unavailable before reset, so reset's query sync skips
                    // the panel.
                    _state._searchState.value = DocRegistrySearchStateImpl.Unavailable
                    reset(
                        filterFactory.createFilter(_state.filter, searchQuery = null),
                        clearCurrentData = oldQuery.isNotEmpty()
                    )
                }
            }
            DocRegistrySearchStateImpl.Unavailable -> {
                if (isSearchAvailable) {
                    // Re-enabling restores the filter's query in the panel but does not reset the
                    // collection.
                    val searchQuery: String = _state.filter?.searchQuery ?: ""
                    _state._searchState.value = DocRegistrySearchStateImpl.Panel(searchQuery)
                }
            }
        }
    }

    /**
     * An inner class, so its flows run in the outer viewModelScope and it reads the outer type
     * parameters.
     */
    private inner class DocRegistryStateImpl(
        override val collectionViewModel: CollectionViewModel<Filter, Doc, Path, Id>,
        override val foldersState: DocRegistryFoldersState,
        initialSearchState: DocRegistrySearchStateImpl
    ) : DocRegistryState<Filter, Doc, Path, Id> {

        internal val _searchState = MutableStateFlow(initialSearchState)
        /**
         * The public Panel shares the same searchQuery flow object, so writes to the internal
         * query are visible to observers.
         */
        override val searchState = _searchState.map(viewModelScope) { state ->
            when (state) {
                is DocRegistrySearchStateImpl.Panel -> DocRegistrySearchState.Panel(searchQuery = state.searchQuery)
                DocRegistrySearchStateImpl.Unavailable -> DocRegistrySearchState.Unavailable
            }
        }

        // Null values are ignored; every new filter is also published to filterFlow.
        internal var _filter: Filter? = null
            set(value) {
                if (value != null) {
                    field = value
                    // Publishing is launched, so filterFlow can lag behind filter for a moment.
                    viewModelScope.launch { _filterFlow.emit(value) }
                }
            }

        override val filter: Filter?
            get() = _filter

        /**
         * One replayed value lets late subscribers get the latest filter, and dropping the oldest
         * keeps emit from suspending.
         */
        internal val _filterFlow = MutableSharedFlow<Filter>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        override val filterFlow: Flow<Filter>
            get() = _filterFlow

    }

}
