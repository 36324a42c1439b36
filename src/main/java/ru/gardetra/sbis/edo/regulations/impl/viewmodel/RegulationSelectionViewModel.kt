/*
 * Drives a regulation picker screen by keeping a screen-state flow and turning every refresh into
 * a ListRequest on a replaying shared flow. A single collector, started in init, switches to the
 * repository stream for the newest request and maps each result into Content, Stub or Cancelled
 * state. Opening a folder stores the parent folder and search, so back navigation can restore
 * them. Item clicks change the selection according to the configured selection mode, and selecting
 * a regulation can start a separate phases load whose rows are appended after the regulations.
 * Preset selections from the config are applied to incoming results until one of the two public
 * flags marks them as done.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.regulations.BR
import ru.gardetra.sbis.edo.regulations.R
import ru.gardetra.sbis.edo.regulations.log
import ru.gardetra.sbis.edo.regulations.decl.RegulationInitialSelection
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionSyncedTypes
import ru.gardetra.sbis.edo.regulations.impl.repository.ListRequest
import ru.gardetra.sbis.edo.regulations.impl.repository.ListResult
import ru.gardetra.sbis.edo.regulations.impl.repository.RegulationsRepository
import ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.CustomItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.LoadingItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhasesTitleVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationRealItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsFolderItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsRealFolderItemVM
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationExceptionStatus

/**
 * Acts as the click handler for hidden-node rows: createBindingItemForHiddenNode binds this
 * instance to BR.clickHandler, so those views call onClick and onAddButtonClick here.
 */
internal class RegulationSelectionViewModel @Inject constructor(
    private val config: RegulationSelectionConfig,
    private val repository: RegulationsRepository
) : ViewModel(), RegulationsHiddenNodeClickHandler {

    /**
     * A single shared loader row, created on first use and appended to the first Content built
     * from Loading or Stub while the synced-types registry does not yet cover the configured doc
     * types.
     */
    private val loadingItem: BindingItem<LoadingItemVM> by lazy {
        BindingItem(LoadingItemVM(), R.layout.edoregls_loading_item)
    }

    /**
     * Starts as Loading at the root with no search. isSynced comes from the registry that
     * onNewRegulationsSuccessResult fills from the "SyncedTypes" metadata, so a later screen for
     * the same doc types can start already marked as synced.
     */
    private val _state: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState.Alive.Loading(
            folder = null,
            search = null,
            isSynced = RegulationSelectionSyncedTypes.contains(config.filterConfig.docTypes)
        )
    )

    /**
     * Mirrors the regulation of the folder being shown and is null at the root; onRefresh and
     * onRegulationsFolderClicked keep it in step with the state's folder.
     */
    private val _currentFolder: MutableStateFlow<Regulation?> = MutableStateFlow(null)

    /**
     * Событие об автоматическом выборе единственного регламента в режиме одиночного выбора.
     */
    private val _autoSelectedRegulation: MutableSharedFlow<SelectionState> = MutableSharedFlow()

    /**
     * Признак того, что в списке единственный регламент, подходящий для автоматического выбора.
     */
    private var isSingleRegulationCandidate = false
    /**
     * Emits when the search text differs from the one in the current state. There is no replay, so
     * if nothing is collecting when the emission happens, it is dropped.
     */
    private val _needUpdateScroll: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Filled only through setCustomItems. The rows are built from it when the next successful list
     * result arrives, so changing it does not redraw the list immediately.
     */
    private val customItems: ArrayList<CustomItemVM> = arrayListOf()
    /**
     * Holds the running phases load, which updatePhasesToContent cancels before starting another
     * one, so only the phases of the most recently chosen regulation get appended.
     */
    private var phasesJob: Job? = null

    /**
     * Replay of one keeps the latest request available to the collector, so the request emitted by
     * the first onRefresh in init reaches processListRequests even if it comes before the
     * subscription.
     */
    private val _listRequests = MutableSharedFlow<ListRequest>(replay = 1)

    /**
     * Read once from the config; every click and preset branch below switches on this value.
     */
    private val selectionMode: RegulationSelectionMode = config.selectionMode

    /**
     * Becomes true once the preset phase handling is finished: the phase was found, or was absent,
     * or there was no phase preset. While it is false, each phases load runs initPresetPhase
     * again.
     */
    var presetSelectedPhaseISApply: Boolean = false

    /**
     * Becomes true once the preset regulation handling is finished. In single-preset modes it
     * stays false while the preset regulation is missing from the loaded list, so later results,
     * such as those for another folder, retry the preset.
     */
    var presetSelectedRegulationIsApply: Boolean = false

    /**
     * The collector has to be launched before the first request. onRefresh then emits the initial
     * request for the root folder with no search.
     */
    init {
        processListRequests()
        onRefresh()
    }

    /**
     * Read-only view of the auto-selection event that is emitted just before the state becomes
     * Cancelled.
     */
    val autoSelectedRegulation: Flow<SelectionState> by ::_autoSelectedRegulation

    val currentFolder: Flow<Regulation?> by ::_currentFolder

    /**
     * Synchronous snapshot of the state, for callers that cannot collect the flow.
     */
    val currentState: ScreenState
        get() = _state.value

    val needUpdateScroll: Flow<Unit> by ::_needUpdateScroll

    val screenState: Flow<ScreenState> by ::_state

    /**
     * The add button on a hidden node selects that node as a regulation, while a plain click on it
     * (onClick) opens it like a folder.
     */
    override fun onAddButtonClick(itemVM: RegulationsHiddenNodeVM) {
        onRegulationClicked(itemVM)
    }

    /**
     * Returns false when the state is not Alive or the root is shown, so the caller handles back
     * itself. Otherwise it restores the parent folder and the parent's search. For example,
     * searching "a" at the root and opening folder F gives folder=F with parent (null, "a") and
     * search=null. Back then gives folder=null and search="a".
     */
    fun onBackPressed(): Boolean {
        val currentState = currentAliveState() ?: return false
        // Если находимся в корне то ничего не делаем
        val folder = currentState.folder ?: return false
        // A null parentParams gives a null folder and a null search, which means the root with no
        // search.
        val newFolder = folder.parentParams?.folder
        val newSearch = folder.parentParams?.search

        // Content drops its rows and shows loading at once, so rows from the child folder are
        // never shown under the parent.
        _state.value = when (currentState) {
            is ScreenState.Alive.Loading -> currentState.copy(
                folder = newFolder,
                search = newSearch
            )
            is ScreenState.Alive.Content -> currentState.copy(
                folder = newFolder,
                search = newSearch,
                items = emptyList(),
                isLoading = true
            )
            is ScreenState.Alive.Stub -> currentState.copy(
                folder = newFolder,
                search = newSearch,
                isLoading = true
            )
        }

        // Loads the restored folder and search; without this call the screen would stay empty and
        // loading.
        onRefresh()
        return true
    }

    override fun onClick(itemVM: RegulationsHiddenNodeVM) {
        onRegulationsFolderClicked(itemVM)
    }

    /**
     * Пометить текущее состояние как обновляемое и загрузить регламенты заново
     */
    fun onRefresh() {
        // Does nothing once the state is Cancelled, so no request is made after an auto-selection.
        val currentState = currentAliveState() ?: return
        // Keeps the folder flow in line with the folder being requested, which also covers back
        // navigation.
        _currentFolder.value = currentState.folder?.regulation
        // Loading is kept as it is. Content and Stub keep their rows or stub and only raise
        // isLoading until the new result arrives.
        _state.value = when (currentState) {
            is ScreenState.Alive.Loading -> currentState.copy()
            is ScreenState.Alive.Content -> currentState.copy(isLoading = true)
            is ScreenState.Alive.Stub -> currentState.copy(isLoading = true)
        }

        // The request is built from the state captured before the isLoading update; folder and
        // search are the same in both. The random UUID makes each request a distinct value, even
        // for a repeated folder and search.
        viewModelScope.launch {
            _listRequests.emit(
                ListRequest(
                    config.filterConfig.docTypes,
                    currentState.folder?.regulation?.uuid,
                    currentState.search,
                    UUID.randomUUID()
                )
            )
        }
    }

    /**
     * Null and an empty string count as different values, so clearing the field from null to ""
     * still triggers a scroll event and a reload.
     */
    fun onSearchChanged(search: String?) {
        val currentState = currentAliveState() ?: return

        // The scroll event runs in its own coroutine, so a slow collector does not delay the state
        // change below.
        viewModelScope.launch {
            if (currentState.search != search) {
                _needUpdateScroll.emit(Unit)
            }
        }

        if (currentState.search != search) {
            _state.value = when (currentState) {
                is ScreenState.Alive.Loading -> currentState.copy(search = search)
                is ScreenState.Alive.Content -> currentState.copy(search = search, isLoading = true)
                is ScreenState.Alive.Stub -> currentState.copy(search = search, isLoading = true)
            }
            // onRefresh reads the state written just above, so the request carries the new search.
            onRefresh()
        }
    }

    /**
     * Only works in Content. The item VMs hold their own selected flag, so they are unselected one
     * by one before the state is reset. items becomes the regulations list alone, which also drops
     * any phase, custom or loader rows that were appended after it.
     */
    internal fun resetSelection() {
        val contentState = currentContentState() ?: return
        when (val selectionState = contentState.selectionState) {
            is SelectionState.None -> Unit
            is SelectionState.Single -> {
                // In single selection the second half may be a phase; only a PhaseItemVM is
                // unselected.
                selectionState.selection.first.unselect()
                (selectionState.selection.second as? PhaseItemVM)?.unselect()
            }
            is SelectionState.Multi -> {
                selectionState.selection.forEach { it.unselect() }
            }
        }
        _state.value = contentState.copy(
            items = contentState.regulations,
            selectionState = SelectionState.None(),
            phases = emptyList()
        )
    }

    /**
     * Matches by regulation id, not by object identity, so a VM rebuilt by a later list result
     * still counts as selected.
     */
    private fun List<RegulationItemVM>.containsItem(item: RegulationItemVM): Boolean =
        any { it.regulation.id == item.regulation.id }

    /**
     * Looks up the preset regulation by uuid in the current rows and preselects it only if it is a
     * plain regulation (isBranch == null), never a folder or hidden node. If it is missing, the
     * state is returned unchanged and the flag stays false, so the next list result tries again.
     */
    private fun initPresetForSingleSelectionState(
        items: List<BindingItem<RegulationVM>>,
        initialState: RegulationInitialSelection.Single,
        initState: ScreenState.Alive.Content,
        isSelectablePhases: Boolean
    ): ScreenState {
        val regulationItem = items.firstOrNull { it.data.regulation.uuid == initialState.regulationId }?.data
        // Предвыбираем только регламент, папки не предвыбираются
        return if (regulationItem != null && regulationItem.regulation.isBranch == null) {
            (regulationItem as? RegulationRealItemVM)?.select()
            // Loads the phases of the preset regulation; the preset phase is then applied in
            // onNewPhasesSuccessResult.
            if (isSelectablePhases) {
                updatePhasesToContent(regulationItem.regulation.uuid)
            }
            presetSelectedRegulationIsApply = true
            // The preset selection is marked with isPreset = true, which sets it apart from a
            // selection made by clicking.
            initState.copy(
                selectionState = SelectionState.Single(
                    (regulationItem as RegulationRealItemVM) to null,
                    isPreset = true
                )
            )
        } else {
            initState
        }
    }

    /**
     * Applies the preset phase to a Content whose single selection already holds the preset
     * regulation. It runs on each phases load until presetSelectedPhaseISApply is set.
     */
    private fun initPresetPhase(
        items: List<BindingItem<*>>,
        initState: ScreenState.Alive.Content
    ): ScreenState {

        fun initPresetPhaseForSingleSelectionState(
            items: List<BindingItem<*>>,
            initState: ScreenState.Alive.Content,
            selectionState: RegulationInitialSelection.Single
        ): ScreenState {
            return when (initState.selectionState) {
                is SelectionState.Single -> {
                    // filterIsInstance skips the title row and keeps only the phase rows.
                    val phases = items.map { it.data }.filterIsInstance<PhaseItemVM>()
                    // Matches the phase by uuid with the preset phaseId. A match is selected and
                    // stored as the second half of the selection, next to the already chosen
                    // regulation.
                    phases.firstOrNull { it.phase.uuid == selectionState.phaseId }?.let {
                        it.select()
                        presetSelectedPhaseISApply = true
                        val state = (initState.selectionState as SelectionState.Single)
                        initState.copy(
                            selectionState = SelectionState.Single(
                                selection = state.selection.first to it
                            )
                        )
                    } ?: run {
                        // No matching phase still ends the phase preset, so a later phases load
                        // keeps the user's choice.
                        presetSelectedPhaseISApply = true
                        initState
                    }
                }
                is SelectionState.Multi, is SelectionState.None -> {
                    // Only a single regulation selection can carry a phase; any other selection
                    // falls back to the unchanged state.
                    safeThrow(IllegalStateException("Unexpected call on state ${initState.selectionState}"))
                    initState
                }
            }
        }
        // After the preset is done, every phases load keeps the current selection as it is.
        if (presetSelectedPhaseISApply) return initState

        return when (selectionMode) {
            is RegulationSelectionMode.Multi -> {
                // In Multi mode a phase preset only applies when the initial selection is Single;
                // a Multi or missing initial selection finishes the phase preset at once.
                when (val initialSelectionState = selectionMode.initialSelectionState) {
                    is RegulationInitialSelection.Single ->
                        initPresetPhaseForSingleSelectionState(items, initState, initialSelectionState)
                    is RegulationInitialSelection.Multi, null -> {
                        presetSelectedPhaseISApply = true
                        initState
                    }
                }
            }
            is RegulationSelectionMode.Single -> {
                // Single mode has no selectable phases, so reaching here falls back to the
                // unchanged state.
                safeThrow(IllegalStateException("Unexpected call on mode $selectionMode"))
                initState
            }
            is RegulationSelectionMode.SingleCheckable -> {
                // In SingleCheckable mode a missing initial selection finishes the phase preset
                // without touching the state.
                when (initState.selectionState) {
                    is SelectionState.Single -> {
                        selectionMode.initialSelectionState?.let {
                            initPresetPhaseForSingleSelectionState(items, initState, it)
                        } ?: run {
                            presetSelectedPhaseISApply = true
                            initState
                        }
                    }
                    is SelectionState.Multi, is SelectionState.None -> {
                        safeThrow(IllegalStateException("Unexpected call on state ${initState.selectionState}"))
                        initState
                    }
                }
            }
        }
    }

    /**
     * Предвыбрать регламент в соответсвии с настройками и сменить состояние
     */
    private fun initPresetRegulations(
        items: List<BindingItem<RegulationVM>>,
        initState: ScreenState.Alive.Content,
    ): ScreenState {

        // Chooses the preset handling by selection mode. Single mode always passes
        // isSelectablePhases as false, while Multi and SingleCheckable pass their own flag.
        return when (selectionMode) {
            is RegulationSelectionMode.Multi -> {
                when (val initialSelectionState = selectionMode.initialSelectionState) {
                    is RegulationInitialSelection.Multi -> {
                        // Each row is checked against each preset id. For example, with ids [A, B]
                        // and a list holding A and a folder F, the selection becomes [A]. B is
                        // skipped without a report because no row has its uuid.
                        val selected = mutableListOf<RegulationRealItemVM>()
                        items.forEach { item ->
                            initialSelectionState.regulationIds.forEach { regulationId ->
                                if (item.data.regulation.uuid == regulationId) {
                                    (item.data as? RegulationRealItemVM)?.let { realItemVM ->
                                        realItemVM.select()
                                        selected.add(realItemVM)
                                    } ?: run {
                                        // A uuid match that is not a RegulationRealItemVM is
                                        // passed to safeThrow instead of being selected.
                                        safeThrow(IllegalStateException("List of regulations does not contain $regulationId"))
                                    }
                                }
                            }
                        }
                        // Set even when some ids were not found, so a Multi preset is applied to
                        // the first list result only.
                        presetSelectedRegulationIsApply = true
                        initState.copy(selectionState = SelectionState.Multi(selected))
                    }
                    is RegulationInitialSelection.Single ->
                        initPresetForSingleSelectionState(
                            items,
                            initialSelectionState,
                            initState,
                            selectionMode.isSelectablePhases
                        )
                    // No initial selection in Multi mode means there is no preset, so the flag
                    // closes it right away.
                    null -> {
                        presetSelectedRegulationIsApply = true
                        initState
                    }
                }
            }
            is RegulationSelectionMode.Single -> {
                // A missing initial selection closes the preset; otherwise the single-preset path
                // sets the flag only if the regulation is found.
                selectionMode.initialSelectionState?.let {
                    initPresetForSingleSelectionState(items, it, initState, false)
                }
                    ?: run {
                        presetSelectedRegulationIsApply = true
                        initState
                    }
            }
            is RegulationSelectionMode.SingleCheckable -> {
                selectionMode.initialSelectionState?.let {
                    initPresetForSingleSelectionState(items, it, initState, selectionMode.isSelectablePhases)
                }
                    ?: run {
                        presetSelectedRegulationIsApply = true
                        initState
                    }
            }
        }
    }

    /**
     * Keeps a folder (isBranch true) only if it is nonempty, and always keeps hidden nodes (false)
     * and regulations (null). Each kept row gets a layout, a comparable and a click action that
     * fits its kind.
     */
    private fun mapToItems(items: List<Regulation>): List<BindingItem<RegulationVM>> {
        log("Map items ${items.size}")
        return items
            // При наличии параметра FolderNonempty отображаются только не пустые папки.
            .filter { it.isBranch == null || it.isBranch == false || it.folderNonempty }
            .map { item ->
                when (item.isBranch) {
                    // папка
                    true -> {
                        val selectionMode = selectionMode
                        if (
                            selectionMode is RegulationSelectionMode.Single &&
                            selectionMode.isSelectableFolders
                        ) {
                            // When folders can be selected in Single mode, a folder is shown as a
                            // hidden node, whose view can both open it (onClick) and select it
                            // (onAddButtonClick).
                            createBindingItemForHiddenNode(item)
                        } else {
                            // Папка
                            val itemVM = RegulationsRealFolderItemVM(item)
                            BindingItem<RegulationVM>(
                                itemVM,
                                R.layout.edoregls_regulations_folder_item,
                                itemVM.asComparable(),
                                Options({ onRegulationsFolderClicked(itemVM) }, isFlexible = true),
                            )
                        }
                    }
                    // скрытый узел
                    false -> createBindingItemForHiddenNode(item)
                    // регламент
                    null -> {
                        // The icon is optional; without an iconProvider the item gets a null icon.
                        val itemVM = RegulationRealItemVM(item, config.iconProvider?.getRegulationIcon(item))
                        BindingItem<RegulationVM>(
                            itemVM,
                            R.layout.edoregls_regulation_item,
                            itemVM.asComparable(),
                            Options({ onRegulationClicked(itemVM) }, isFlexible = true),
                        )
                    }
                }
            }
    }

    /**
     * The when runs over every RegulationExceptionStatus value, so a new status will not compile
     * until it gets a stub here. UNKNOWN and IO share the generic error stub.
     */
    private fun mapToStubState(status: RegulationExceptionStatus, currentState: ScreenState.Alive): ScreenState.Alive.Stub {
        val stub = when (status) {
            RegulationExceptionStatus.UNKNOWN, RegulationExceptionStatus.IO  -> StubViewCase.SBIS_ERROR.content
            RegulationExceptionStatus.NETWORK -> StubViewCase.NO_CONNECTION.content
        }
        // The folder and search are kept, so a refresh from the stub repeats the same request.
        return ScreenState.Alive.Stub(
            folder = currentState.folder,
            search = currentState.search,
            content = stub,
            isLoading = false
        )
    }

    /**
     * Toggles the phase half of a single selection and always keeps the regulation. A second click
     * on the selected phase (same id) clears it, and a click on another phase moves the selection
     * to it.
     */
    private fun onClickPhaseForSingleSelectionState(
        itemVM: PhaseItemVM,
        selectionState: SelectionState.Single,
        isSelectablePhases: Boolean,
        contentState: ScreenState.Alive.Content
    ) {
        // Only valid when phases are selectable; otherwise the selection is left untouched.
        if (isSelectablePhases) {
            // Выбрана фаза, которая уже выбрана ранее
            if ((selectionState.selection.second as? PhaseItemVM)?.phase?.id == itemVM.phase.id) {
                itemVM.unselect()
                _state.value = contentState.copy(
                    selectionState = SelectionState.Single(selection = selectionState.selection.first to null)
                )
            } else {
                (selectionState.selection.second as? PhaseItemVM)?.unselect()
                itemVM.select()
                _state.value = contentState.copy(
                    selectionState = SelectionState.Single(selection = selectionState.selection.first to itemVM)
                )
            }
        } else {
            safeThrow(IllegalStateException("Unexpected call"))
        }
    }

    /**
     * Phases with a null uuid are ignored. Only SingleCheckable mode with a single regulation
     * selection accepts a phase click. The state is captured before the coroutine starts, and the
     * written state is a copy of that snapshot.
     */
    private fun onPhaseClicked(itemVM: PhaseItemVM) {
        val contentState = currentContentState() ?: return
        val selectionState = contentState.selectionState
        if (itemVM.phase.uuid != null) {
            viewModelScope.launch {
                when (selectionMode) {
                    is RegulationSelectionMode.Multi -> {
                        safeThrow(IllegalStateException("Unexpected call on mode $selectionMode"))
                    }
                    is RegulationSelectionMode.Single -> {
                        safeThrow(IllegalStateException("Unexpected call on mode $selectionMode"))
                    }
                    is RegulationSelectionMode.SingleCheckable -> {
                        when (selectionState) {
                            is SelectionState.Multi, is SelectionState.None -> {
                                safeThrow(IllegalStateException("Unexpected call on state $selectionState"))
                            }
                            is SelectionState.Single -> {
                                onClickPhaseForSingleSelectionState(
                                    itemVM,
                                    selectionState,
                                    selectionMode.isSelectablePhases,
                                    contentState,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An error replaces Loading and Stub with an error stub. It also replaces Content whose rows
     * are empty, but Content that still has rows keeps them, so a failed refresh does not wipe a
     * visible list.
     */
    private fun onNewErrorResult(status: RegulationExceptionStatus) {
        val currentState = currentAliveState() ?: return
        when (currentState) {
            is ScreenState.Alive.Loading -> {
                _state.value = mapToStubState(status, currentState)
            }
            is ScreenState.Alive.Content ->
                if (currentState.items.isEmpty()) {
                    _state.value = mapToStubState(status, currentState)
                }
            is ScreenState.Alive.Stub ->
                _state.value = mapToStubState(status, currentState)
        }
    }

    /**
     * Success and Error are the two results handled here.
     */
    private fun onNewListResult(result: ListResult<Regulation>) {
        when (result) {
            is ListResult.Success -> onNewRegulationsSuccessResult(result.items, result.metadata, result.afterSync)
            is ListResult.Error -> onNewErrorResult(result.status)
        }
    }

    /**
     * Ignored unless the state is Content. A title row always goes before the phase rows, so even
     * zero phases add a title. For example, rows [R1, R2] and phases [P1] give items [R1, R2,
     * Title, P1] and phases [Title, P1].
     */
    private fun onNewPhasesSuccessResult(phases: List<Phase>) {
        val currentState = currentAliveState() ?: return
        val emptyTitleItem = BindingItem(
            PhasesTitleVM(),
            R.layout.edoregls_phases_title,
            options = Options(isFlexible = true)
        )
        // With the title row always present, bindingItems is never empty, so the Content check is
        // the real condition below.
        val bindingItems = listOf(emptyTitleItem) +  toItems(phases)
        if (bindingItems.isNotEmpty() && currentState is ScreenState.Alive.Content) {
            val updatedState = ScreenState.Alive.Content(
                folder = currentState.folder,
                search = currentState.search,
                items = currentState.items + bindingItems,
                isLoading = false,
                selectionState = currentState.selectionState,
                regulations  = currentState.regulations,
                phases = bindingItems
            )
            // Applies the preset phase until it is finished, and after that keeps the selection as
            // set.
            _state.value = if (presetSelectedPhaseISApply) updatedState else
                initPresetPhase(items = bindingItems, initState = updatedState)
        }
    }

    /**
     * Records the synced types, handles the single-regulation auto-selection, and otherwise builds
     * a Stub or Content from the new rows. Content keeps the selection where it still applies and
     * applies any pending regulation preset.
     */
    private fun onNewRegulationsSuccessResult(
        regulations: List<Regulation>,
        metadata: Map<String, String>,
        afterSync: Boolean
    ) {
        val currentState = currentAliveState() ?: return
        val bindingItems: List<BindingItem<RegulationVM>> = mapToItems(regulations)
        // The value is split on spaces, so "A B" gives [A, B]; a missing key adds nothing.
        val syncedTypes = metadata["SyncedTypes"]?.split(' ').orEmpty()
        RegulationSelectionSyncedTypes.add(syncedTypes)
        val isFullySynced = RegulationSelectionSyncedTypes.contains(config.filterConfig.docTypes)

        // True when the only row is a plain regulation, there is no search, and the screen is at
        // the root or inside a real folder. For example, a root holding just regulation R gives
        // true, and a root holding only a folder gives false.
        fun wasScreenInitializedWithSingleRegulation(currentState: ScreenState.Alive): Boolean {
            if (bindingItems.size == 1 &&
                currentState.search.isNullOrEmpty() &&
                (currentState.folder == null || currentState.folder?.regulation?.isBranch == true)
            ) {
                return bindingItems.first().data.regulation.isBranch == null
            }
            return false
        }

        // Stored in a field, so the latest result decides whether the list counts as a
        // single-regulation candidate.
        isSingleRegulationCandidate = wasScreenInitializedWithSingleRegulation(currentState)

        val isSelectionOfSingleRegulation = config.selectionMode is RegulationSelectionMode.Single &&
                (config.selectionMode as RegulationSelectionMode.Single).isAutoSelectSingleRegulation

        // When auto-selection applies, every result returns here, and the state changes only once
        // the doc types are fully synced. Cancelled is not Alive, so every later handler,
        // including further list results, does nothing.
        if (isSelectionOfSingleRegulation && isSingleRegulationCandidate) {
            if (isFullySynced) {
                _state.value = ScreenState.Cancelled()
                viewModelScope.launch {
                    // Emits a new item VM for the only regulation, without an icon and without a
                    // phase, marked with isSingle.
                    _autoSelectedRegulation.emit(SelectionState.Single(
                        selection = RegulationRealItemVM(regulations.first(), null) to null,
                        isSingle = true
                    ))
                }
            }
            return
        }

        // An empty filtered list becomes a stub: the empty-list stub without a search, the
        // no-results stub with one.
        val newState = when {
            bindingItems.isEmpty() -> ScreenState.Alive.Stub(
                folder = currentState.folder,
                search = currentState.search,
                content = if (currentState.search.isNullOrEmpty()) {
                    StubViewCase.EMPTY_LIST.content
                } else {
                    StubViewCase.NO_SEARCH_RESULTS.content
                },
                isLoading = false
            )
            else -> when (currentState) {
                is ScreenState.Alive.Content -> {
                    val currentSelectionState = currentState.selectionState
                    // A single selection whose regulation id is not in the new rows is cleared.
                    // For example, with R2 selected and new rows [R1, R3], the selection becomes
                    // None and the phases are dropped.
                    val isForceResetSelection = (
                            currentSelectionState is SelectionState.Single &&
                            bindingItems.none {
                                it.data.regulation.id == (currentSelectionState.selection.first)
                                    .regulation.id
                            }
                            )
                    // Фазы сохраняются только при сохранившемся одиночном выборе регламента
                    val phaseItems = if (currentSelectionState is SelectionState.Single && !isForceResetSelection) {
                        currentState.phases
                    } else {
                        emptyList()
                    }

                    // isLoading follows afterSync, so the loading indicator stays on until the
                    // repository reports a result after synchronization.
                    ScreenState.Alive.Content(
                        folder = currentState.folder,
                        search = currentState.search,
                        items = buildList {
                        // Custom rows are shown only at the root with a null search; an empty
                        // search string hides them.
                        val customItems = createCustomBindingItems().takeIf {
                            it.isNotEmpty() &&
                                    currentState.folder == null &&
                                    currentState.search == null
                        }.orEmpty()

                        // The row order is regulations, then any kept phases, then custom rows.
                        addAll(bindingItems + phaseItems + customItems)
                    },
                        isLoading = !afterSync,
                        selectionState = when {
                                (currentSelectionState is SelectionState.Single && !isForceResetSelection)
                                || currentSelectionState is SelectionState.None
                                || currentSelectionState is SelectionState.Multi
                                -> {
                                    // A kept single selection still points to the VMs from the
                                    // earlier list, not to those in bindingItems.
                                    currentState.selectionState
                                }
                                isForceResetSelection -> {
                                    SelectionState.None()
                                }
                                else -> error("Unexpected state")
                            },
                        regulations = bindingItems,
                        phases = phaseItems
                    ).run {
                        // A pending preset is tried again on every result until its flag is set.
                        if (presetSelectedRegulationIsApply) this
                        else initPresetRegulations(
                            items = bindingItems,
                            this,
                        )
                    }
                }
                else -> ScreenState.Alive.Content(
                    folder = currentState.folder,
                    search = currentState.search,
                    items = buildList {
                        // Reached from Loading or Stub. The selection starts at None, custom rows
                        // are added even inside a folder or a search, and isLoading stays true
                        // whatever afterSync says.
                        val customItems = createCustomBindingItems()

                        addAll(bindingItems)
                        if (customItems.isNotEmpty()) addAll(customItems)
                        // При первом показе добавляем лоадер если еще не все синхронизированные
                        if (!isFullySynced) add(loadingItem)
                    },
                    isLoading = true,
                    selectionState = SelectionState.None(),
                    regulations = bindingItems,
                    phases = emptyList()
                ).run {
                    // The first Content also tries the regulation preset unless it is already
                    // finished.
                    if (presetSelectedRegulationIsApply) this
                    else initPresetRegulations(
                        items = bindingItems,
                        this,
                    )
                }
            }
        }

        _state.value = newState
    }

    /**
     * Also receives hidden nodes through onAddButtonClick. Each selection mode accepts its own
     * selection shapes; any other shape goes to safeThrow.
     */
    private fun onRegulationClicked(
        itemVM: RegulationItemVM,
    ) {
        val contentState = currentContentState() ?: return
        val selectionState = contentState.selectionState
        // Captured before the coroutine starts, for the phases load in SingleCheckable mode.
        val uuid = itemVM.regulation.uuid

        viewModelScope.launch {
            when (selectionMode) {
                is RegulationSelectionMode.Multi -> {
                    when (selectionState) {
                        is SelectionState.Multi, is SelectionState.None -> {
                            // None counts as an empty multi selection, so the first click starts a
                            // Multi selection.
                            val selection = (selectionState as? SelectionState.Multi)?.selection.orEmpty()
                            // A second click on the same regulation id removes it; otherwise the
                            // item is added to the end.
                            if (selection.containsItem(itemVM)) {
                                itemVM.unselect()
                                _state.value = contentState.copy(
                                    selectionState = SelectionState.Multi(
                                        selection.filterNot { it.regulation.id == itemVM.regulation.id }
                                    )
                                )
                            } else {
                                itemVM.select()
                                _state.value = contentState.copy(selectionState = SelectionState.Multi(selection + itemVM))
                            }
                        }
                        is SelectionState.Single -> {
                            safeThrow(IllegalStateException("Unexpected state $selectionState on mode $selectionMode"))
                        }
                    }
                }
                is RegulationSelectionMode.Single -> {
                    when (selectionState) {
                        is SelectionState.Single, is SelectionState.None -> {
                            // Single mode only replaces the selection in the state and does not
                            // call select or unselect on the item VMs.
                            _state.value = contentState.copy(selectionState = SelectionState.Single(selection = itemVM to null))
                        }
                        is SelectionState.Multi -> {
                            safeThrow(IllegalStateException("Unexpected state $selectionState on mode $selectionMode"))
                        }
                    }
                }
                is RegulationSelectionMode.SingleCheckable -> {
                    when (selectionState) {
                        is SelectionState.Multi -> {
                            safeThrow(IllegalStateException("Unexpected state $selectionState on mode $selectionMode"))
                        }
                        is SelectionState.Single, is SelectionState.None -> {
                            // In SingleCheckable mode a second click on the selected regulation
                            // clears the selection and the phase rows. A click on another
                            // regulation moves the selection, drops the previous phase and may
                            // start a new phases load.
                            val currentSelection = (selectionState as? SelectionState.Single)?.selection
                            // Кликнули уже выбранный регламент
                            if (currentSelection?.first?.regulation?.id == itemVM.regulation.id) {
                                itemVM.unselect()
                                (currentSelection?.second as? PhaseItemVM)?.unselect()
                                // Resetting items to the regulations list removes the phase rows
                                // along with the title row.
                                _state.value = contentState.copy(
                                    items = contentState.regulations,
                                    selectionState = SelectionState.None(),
                                    phases = emptyList()
                                )
                            } else {
                                // The previous regulation and phase are unselected first, so at
                                // most one regulation and one phase show as selected.
                                currentSelection?.first?.unselect()
                                (currentSelection?.second as? PhaseItemVM)?.unselect()
                                itemVM.select()
                                _state.value = contentState.copy(
                                    selectionState = SelectionState.Single(selection = itemVM to null)
                                )
                                if (selectionMode.isSelectablePhases) {
                                    // Reloads phases for the newly chosen regulation;
                                    // updatePhasesToContent removes the old phase rows first.
                                    updatePhasesToContent(uuid)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a folder by storing the current folder and search as its parent, so onBackPressed can
     * come back to them. Search is cleared when entering a folder.
     */
    private fun onRegulationsFolderClicked(itemVM: RegulationsFolderItemVM) {
        val currentState = currentAliveState() ?: return
        val regulation = itemVM.regulation

        log("Clicked regulations folder with id - ${regulation.uuid}")

        val newFolder = RegulationsFolder(
            regulation = regulation,
            parentParams = RegulationsParentParams(
                folder = currentState.folder,
                search = currentState.search
            )
        )

        // Content drops its rows with isLoading false, while Stub sets isLoading true; both then
        // wait for the request from onRefresh.
        _state.value = when (currentState) {
            is ScreenState.Alive.Loading -> currentState.copy(
                folder = newFolder,
                search = null
            )
            is ScreenState.Alive.Content -> currentState.copy(
                folder = newFolder,
                search = null,
                items = emptyList(),
                isLoading = false
            )
            is ScreenState.Alive.Stub -> currentState.copy(
                folder = newFolder,
                search = null,
                isLoading = true
            )
        }
        // onRefresh also sets this value to the new folder's regulation, so both writes agree.
        viewModelScope.launch { _currentFolder.value = itemVM.regulation }

        onRefresh()
    }

    /**
     * Метод для обработки [ListRequest].
     * Важно: при параллельном обновлении списка в несколько запросов учитывается только последний.
     */
    private fun processListRequests() {

        // flatMapLatest cancels the repository stream of the earlier request when a new request
        // arrives, so results for an old folder or search never reach onNewListResult. The
        // collector lives as long as viewModelScope.
        viewModelScope.launch {
            _listRequests
                .flatMapLatest { request ->
                    repository.regulationList(request)
                }.collect {
                    onNewListResult(it)
                }
        }
    }

    /**
     * The new rows appear only with the next successful list result.
     */
    fun setCustomItems(items: List<CustomItemVM>) {
        customItems.clear()
        customItems.addAll(items)
    }

    /**
     * Each custom VM is also its own comparable, and its clickHandler becomes the row's click
     * action.
     */
    private fun createCustomBindingItems(): List<BindingItem<CustomItemVM>> =
        customItems.map {
            BindingItem(
                it,
                R.layout.edoregls_custom_item,
                it,
                Options(it.clickHandler, isFlexible = true)
            )
        }

    /**
     * Null once the state is Cancelled, which turns every caller that uses it into a no-op.
     */
    private fun currentAliveState() = _state.value as? ScreenState.Alive

    /**
     * Элементы регламентов сравниваются списком только с элементами того же макета, то есть того же класса.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ComparableItem<out RegulationVM>.asComparable(): ComparableItem<RegulationVM> =
        this as ComparableItem<RegulationVM>

    /**
     * Null unless the list content is shown, so selection handlers ignore clicks during Loading or
     * Stub.
     */
    private fun currentContentState() = _state.value as? ScreenState.Alive.Content

    /**
     * Hidden nodes use a view holder helper that binds this ViewModel as clickHandler after each
     * bind. Their view can then call onClick to open the node or onAddButtonClick to select it.
     */
    private fun createBindingItemForHiddenNode(it: Regulation): BindingItem<RegulationVM> {
        val itemVM = RegulationsHiddenNodeVM(it)
        val layout = DataBindingViewHolderHelper<RegulationVM>(
            R.layout.edoregls_regulations_hidden_node_item,
            object : ViewHolderCallback {
                override fun afterBindToViewHolder(
                    item: Any,
                    viewHolder: DataBindingViewHolder
                ) {
                    // The qualified this is needed because a plain this inside the object would be
                    // the callback itself.
                    viewHolder.setVariable(BR.clickHandler, this@RegulationSelectionViewModel)
                }
            }
        )

        return BindingItem(
            itemVM,
            layout,
            itemVM.asComparable(),
            Options(
                isFlexible = true,
                toggleSelectionOnClick = true
            )
        )
    }

    /**
     * Keeps the selection but resets items to the regulations list, which also drops custom and
     * loader rows appended after it.
     */
    private fun removePhasesFromContent() {
        val currentState = currentAliveState()
        if (currentState is ScreenState.Alive.Content) {
            _state.value = currentState.copy(
                items = currentState.regulations,
                phases = emptyList()
            )
        }
    }

    /**
     * Each phase VM is also its own comparable, and a click on the row goes to onPhaseClicked.
     */
    private fun toItems(phases: List<Phase>): List<BindingItem<PhaseItemVM>> =
        phases.map { phase ->
            val itemVM = PhaseItemVM(phase)
            BindingItem(
                itemVM,
                R.layout.edoregls_phase_item,
                itemVM,
                Options({ onPhaseClicked(itemVM) }, isFlexible = true)
            )
        }

    /**
     * A null id does nothing. Old phase rows are removed at once, and the previous load is
     * cancelled, so only the last chosen regulation's phases are appended. A non-success result
     * leaves the list without phase rows.
     */
    private fun updatePhasesToContent(regulationId: UUID?) {
        regulationId?.let {
            removePhasesFromContent()

            phasesJob?.cancel()
            phasesJob = viewModelScope.launch {
                val result = repository.phaseList(it)
                if (result is ListResult.Success) {
                    onNewPhasesSuccessResult(result.items)
                }
            }
        }
    }
}
