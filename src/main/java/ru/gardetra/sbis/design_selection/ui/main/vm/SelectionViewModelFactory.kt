/*
 * Builds the selection screen's view model from the eight dependencies given to its constructor,
 * passing each one unchanged to SelectionViewModel in a fixed order. Only SelectionViewModel can
 * be created here: asking the provider for any other ViewModel class fails.
 */
package ru.gardetra.sbis.design_selection.ui.main.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate

/**
 * Фабрика [SelectionViewModel].
 */
class SelectionViewModelFactory(
    private val selectedItemsClickListener: SelectedItemClickListener<SelectionItem>,
    private val doneButtonDelegate: DoneButtonDelegate<SelectionItem>,
    private val headerButtonContract: HeaderButtonContract<SelectionItem, FragmentActivity>?,
    private val rulesHelper: SelectionRulesHelper,
    private val filterHelper: SelectionFilterHelper,
    private val runtimeCommand: Flow<SelectionCommand>,
    private val segmentControlDelegate: SelectionSegmentControlDelegate<SelectionItem>,
    private val selectionTypeStore: SelectionTypeStore
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this when it has no stored instance for the key. Each call creates a
     * new SelectionViewModel that shares the same dependency instances as any earlier one made by
     * this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // require throws IllegalArgumentException for any other class, so a mis-wired provider
        // fails here rather than at a later cast.
        require(modelClass == SelectionViewModel::class.java)
        // Type erasure means the cast cannot be checked at run time. The require above is what
        // makes it hold.
        @Suppress("UNCHECKED_CAST")
        return SelectionViewModel(
            selectedItemsClickListener,
            doneButtonDelegate,
            headerButtonContract,
            rulesHelper,
            filterHelper,
            runtimeCommand,
            segmentControlDelegate,
            selectionTypeStore
        ) as T
    }
}
