/*
 * Implements the public and internal regulation selection API as a ViewModel that lives as long as
 * its store owner. Hosts open the screen through show or createFragment and send requests through
 * resetSelection. The internal side reads requests and currentFolder, and reports back through
 * setFolder and setSelectionState, which hosts watch through selectionState. Emissions run in
 * viewModelScope, so they stop once the ViewModel is cleared.
 */
package ru.gardetra.sbis.edo.regulations.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponent
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionState
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.impl.view.RegulationSelectionFragment
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Реализация API для выбора регламентов
 *
 * @see RegulationSelectionComponent
 */
internal class RegulationSelectionComponentImpl : ViewModel(), RegulationSelectionComponent,
    RegulationSelectionComponentInternal {

    /**
     * There is no replay and no buffer: emit waits until every current collector takes the
     * request, and a request sent while nothing collects is lost.
     */
    private val _requests = MutableSharedFlow<RegulationSelectionRequest>()
    /**
     * The extra buffer of 10 lets emit return without waiting for slow collectors, but with no
     * replay a state sent while nothing collects is lost.
     */
    private val _selectionState = MutableSharedFlow<RegulationSelectionState?>(extraBufferCapacity = 10)
    /**
     * Keeps only the latest folder, with null meaning no folder is set; setting an equal value
     * again does not notify collectors.
     */
    private val _currentFolder = MutableStateFlow<Regulation?>(null)

    override val requests: Flow<RegulationSelectionRequest>
        get() = _requests

    override val currentFolder: StateFlow<Regulation?>
        get() = _currentFolder

    override val selectionState: Flow<RegulationSelectionState?>
        get() = _selectionState

    override fun createContentCreator(config: RegulationSelectionConfig): ContentCreatorParcelable =
        RegulationSelectionContentCreator(config)

    override fun show(fragmentManager: FragmentManager, config: RegulationSelectionConfig) {
        // The tag check covers fragments already added and still pending, so repeated calls add a
        // single screen. commitAllowingStateLoss lets the add go through even after the manager's
        // state is saved.
        if (!fragmentManager.hasFragmentOrPendingTransaction("regulations_fragment_tag")) {
            fragmentManager
                .beginTransaction()
                .add(createFragment(config), "regulations_fragment_tag")
                .commitAllowingStateLoss()
        }
    }

    override fun createFragment(config: RegulationSelectionConfig): Fragment =
        RegulationSelectionFragment.newInstance(config)

    override fun resetSelection() {
        // A coroutine is needed because emit suspends; it is cancelled with the ViewModel, so a
        // request still waiting for collectors is dropped then.
        viewModelScope.launch {
            _requests.emit(RegulationSelectionRequest.ResetSelection)
        }
    }

    override fun setFolder(folderRegulation: Regulation?) {
        _currentFolder.value = folderRegulation
    }

    override fun setSelectionState(state: RegulationSelectionState?) {
        // Null is sent as a normal value, so collectors of selectionState must handle it.
        viewModelScope.launch {
            _selectionState.emit(state)
        }
    }
}
