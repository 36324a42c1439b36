/*
 * Holds the selection screen's shared state in flows: search text, selected items, current filter,
 * and one-shot complete, cancel, restart and unselect events. Folder screens write through the
 * SelectionContentDelegate methods, and the host fragment observes the same flows through
 * SelectionHostViewModel. Every change to the selection or search text is also pushed to the
 * segment-control delegate, and selection changes go to the done-button delegate. Finishing emits
 * a CompleteEvent built from the current selection. A Restart runtime command clears the search
 * and emits a restart event.
 */
package ru.gardetra.sbis.design_selection.ui.main.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener.SelectionComponentResult
import ru.gardetra.sbis.design_selection.domain.completion.ApplySelection
import ru.gardetra.sbis.design_selection.domain.completion.CompleteEvent
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionHostViewModel
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate

/**
 * Общая модель экрана выбора: поиск, фильтр, выбранные элементы и завершение выбора.
 * Экраны папок связаны с ней через [SelectionContentDelegate], фрагмент-хост - через [SelectionHostViewModel].
 */
class SelectionViewModel<ITEM : SelectionItem>(
    private val selectedItemsClickListener: SelectedItemClickListener<ITEM>,
    private val doneButtonDelegate: DoneButtonDelegate<ITEM>,
    /** Контракт кнопки в шапке, null - без кнопки. */
    val headerButtonContract: HeaderButtonContract<ITEM, FragmentActivity>?,
    /** Правила экрана выбора. */
    val rulesHelper: SelectionRulesHelper,
    private val filterHelper: SelectionFilterHelper,
    runtimeCommand: Flow<SelectionCommand>,
    /** Делегат переключателя типов выбора. */
    val segmentControlDelegate: SelectionSegmentControlDelegate<ITEM>,
    private val selectionTypeStore: SelectionTypeStore
) : ViewModel(), SelectionHostViewModel<ITEM>, SelectionContentDelegate<ITEM> {

    /**
     * The search text starts empty. As a StateFlow it ignores a write equal to the current value,
     * so setting "" twice notifies collectors once.
     */
    private val query = MutableStateFlow("")
    private val selected = MutableStateFlow(SelectedData<ITEM>())
    /**
     * The filter is read from the helper only once, at construction. After that, onFilterSelected
     * keeps this flow in step with the helper.
     */
    private val filter = MutableStateFlow(filterHelper.currentFilter)
    /**
     * The event flows have no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never
     * suspends or fails. With no collector the event is lost. If a slow collector has not taken
     * one event, a second emission replaces it. For example, two quick complete calls deliver only
     * the second.
     */
    private val complete = MutableSharedFlow<CompleteEvent<ITEM>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val cancelled = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val restart = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val searchQuery: StateFlow<String> get() = query
    override val selectedData: StateFlow<SelectedData<ITEM>> get() = selected
    override val currentFilter: StateFlow<SelectionFilter?> get() = filter
    /**
     * The done-button visibility and unselect events are read from the delegates, not held here,
     * so their state lives in those objects.
     */
    override val doneButtonVisible: StateFlow<Boolean> get() = doneButtonDelegate.doneButtonVisible
    override val completeEvents: SharedFlow<CompleteEvent<ITEM>> get() = complete
    override val cancelEvents: SharedFlow<Unit> get() = cancelled
    override val unselectEvents: SharedFlow<ITEM> get() = selectedItemsClickListener.unselectEvents
    override val restartEvents: SharedFlow<Unit> get() = restart

    /**
     * A saved type id wins over the segment control's default. For example, a saved id gives its
     * value even if a default exists. If neither is present, the result is null.
     */
    override val currentSegmentType: String?
        get() = (selectionTypeStore.getSavedId() ?: segmentControlDelegate.typesConfig?.defaultTypeId)?.value

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared. Commands
        // other than Restart are ignored.
        viewModelScope.launch {
            runtimeCommand.collect { command ->
                if (command is SelectionCommand.Restart) {
                    // The query is cleared directly, not through onSearchQueryChanged, so the
                    // segment control is not told about this reset. The restart event is still
                    // emitted even if the query was already empty.
                    query.value = ""
                    restart.tryEmit(Unit)
                }
            }
        }
    }

    override fun onSearchQueryChanged(query: String) {
        // The flow is updated before the segment control is notified, in the same call.
        this.query.value = query
        segmentControlDelegate.onSearchQueryChanged(query)
    }

    override fun onSearchFocusChanged(hasFocus: Boolean) {
        segmentControlDelegate.onFocusChanged(hasFocus)
    }

    /**
     * The helper's in-memory filter is set first, then saved, and only then published. A collector
     * that reads the helper when the flow changes sees the new filter.
     */
    override fun onFilterSelected(filter: SelectionFilter) {
        filterHelper.currentFilter = filter
        filterHelper.saveFilter(filter)
        this.filter.value = filter
    }

    override fun setSelectedItems(items: List<ITEM>) {
        // One SelectedData object is shared by the flow and both delegates, so all three see the
        // same selection.
        val data = SelectedData(items)
        selected.value = data
        doneButtonDelegate.setSelectedData(data)
        segmentControlDelegate.setSelectedData(data)
    }

    override fun unselect(item: ITEM) {
        // Only forwards the item to the click listener. The listener's own unselectEvents is what
        // unselectEvents exposes.
        selectedItemsClickListener.onUnselectClicked(item)
    }

    override fun complete(items: List<ITEM>, byButton: Boolean) {
        // Wraps the items in ApplySelection, which carries whether the button finished the
        // selection. Delivery follows the complete flow's drop-oldest buffering.
        complete.tryEmit(ApplySelection(SelectionComponentResult(items, byButton = byButton)))
    }

    override fun clearSearch() {
        // Going through onSearchQueryChanged also tells the segment control that the search is
        // empty, unlike the restart path.
        onSearchQueryChanged("")
    }

    override fun onDoneClicked() {
        // Uses the selection snapshot at click time. If nothing was ever set, this is the items of
        // the default SelectedData.
        complete(selected.value.items, byButton = true)
    }

    override fun cancel() {
        // A cancel with no collector is dropped, as with the other one-shot events.
        cancelled.tryEmit(Unit)
    }
}
