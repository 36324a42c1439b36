/*
 * Drives one folder level of the selection list. Construction copies the interactor's current
 * selection into the shared content delegate and starts four collectors in viewModelScope: query
 * and filter changes, item clicks, unselect events and restart events. Each reload resets
 * listComponent with the query, this folder's id and the filter JSON. Clicks either select through
 * the strategy helper or request a folder via openFolderEvents. Top-area visibility is recomputed
 * after query and selection changes and read through isTopViewVisible.
 */
package ru.gardetra.sbis.design_selection.ui.content.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener.Click
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate

/**
 * Модель экрана содержимого папки [folderItem] (null - корень): список элементов по поиску и фильтру,
 * выбор элементов и переходы в папки.
 */
class SelectionContentViewModel<ITEM : SelectionItem>(
    private val contentDelegate: SelectionContentDelegate<ITEM>,
    private val searchVM: SelectionSearchViewModel,
    private val interactor: SelectionInteractor<ITEM>,
    /** Компонент списка. */
    val listComponent: SelectionListComponent,
    private val selectionHelper: SelectionStrategyHelper<ITEM>,
    itemClickListener: SelectionItemClickListener<ITEM>,
    private val filterHelper: SelectionFilterHelper,
    private val folderItem: SelectionFolderItem?,
    private val config: SelectionConfig
) : ViewModel() {

    /**
     * Holds at most one pending folder and drops the older one on overflow, so tryEmit never
     * fails; with no collector attached, an emitted folder is simply lost.
     */
    private val openFolder = MutableSharedFlow<SelectionFolderItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val topViewVisible = MutableStateFlow(false)

    /** Папки, которые нужно открыть. */
    val openFolderEvents: SharedFlow<SelectionFolderItem> get() = openFolder

    init {
        contentDelegate.setSelectedItems(interactor.selectedItems)
        viewModelScope.launch {
            // combine emits once both flows have a value and then on each change of either. The
            // search model is updated before visibility is recomputed, because visibility reads
            // searchVM.isSearching.
            combine(contentDelegate.searchQuery, contentDelegate.currentFilter, ::Pair).collect { (query, filter) ->
                searchVM.onQueryChanged(query)
                updateTopViewVisibility()
                reload(query, filter)
            }
        }
        viewModelScope.launch {
            itemClickListener.clicks.collect(::onClick)
        }
        viewModelScope.launch {
            contentDelegate.unselectEvents.collect {
                // The strategy helper removes the item through the interactor; visibility is
                // refreshed because the selection may now be empty.
                selectionHelper.unselect(it, interactor)
                updateTopViewVisibility()
            }
        }
        viewModelScope.launch {
            contentDelegate.restartEvents.collect {
                // Repeats the current query and filter as they stand, so the list restarts without
                // waiting for either to change.
                reload(contentDelegate.searchQuery.value, contentDelegate.currentFilter.value)
            }
        }
    }

    /** Видимость области отдельных настроек выборки в начале списка. */
    fun isTopViewVisible(): StateFlow<Boolean> = topViewVisible

    private fun onClick(click: Click<ITEM>) {
        val item = click.item
        when {
            // Examples: Navigate on any folder opens it; Select on a non-selectable folder opens
            // it too; Select on a selectable folder, or any click on a non-folder, selects the
            // item.
            click is Click.Navigate && item is SelectionFolderItem -> openFolder.tryEmit(item)
            item is SelectionFolderItem && !item.isSelectable -> openFolder.tryEmit(item)
            else -> {
                selectionHelper.select(item, interactor)
                updateTopViewVisibility()
            }
        }
    }

    /**
     * Область видна вне поиска; при выбранных элементах - только если так задано в конфигурации.
     */
    private fun updateTopViewVisibility() {
        val topViewConfig = config.topViewConfig
        // Example: with isVisibleWhenItemSelected false, no search and two items selected, the
        // area is hidden and shows again once the selection is empty; a null topViewConfig hides
        // it in every case.
        topViewVisible.value = topViewConfig != null && !searchVM.isSearching &&
            (topViewConfig.isVisibleWhenItemSelected || interactor.selectedItems.isEmpty())
    }

    private fun reload(query: String, filter: SelectionFilter?) {
        listComponent.reset(
            SelectionFilterMeta<SelectionItemId>(
                query = query,
                parentId = folderItem?.id,
                filterJson = filterHelper.getFilterJson(filter)
            )
        )
    }
}
