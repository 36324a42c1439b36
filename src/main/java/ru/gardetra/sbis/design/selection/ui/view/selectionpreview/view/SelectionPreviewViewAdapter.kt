/*
 * Shows a list of selection-preview item view models, one row per item. The list is replaced as a
 * whole by reload, which then tells the collection view that the data changed. Each item's
 * concrete view-model class is mapped to a layout resource id, and that id is used as the view
 * type. onCreateViewHolder inflates the layout directly from that id, and onBindViewHolder passes
 * the item to the holder. Inflation uses the context of the ViewGroup given to the constructor,
 * not the CollectionView parent.
 */
package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import kotlin.NoWhenBranchMatchedException

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewDividerItemVm
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewItemVm
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewListItemVm
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewTotalCountItemVm
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionHeaderItemVm
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionItemVm
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionMoreItemVm

/**
 * Адаптер для View превью выборки.
 */
internal class SelectionPreviewViewAdapter(
    private val selectionPreviewView: ViewGroup
) : CollectionView.Adapter<SelectionPreviewViewHolder>() {

    /**
     * Owned by the adapter and changed only by reload, so the count, the view types and the bound
     * items all read the same snapshot.
     */
    private val items = mutableListOf<SelectionPreviewListItemVm>()

    override fun getItemCount() = items.size

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type. For example, a SelectionPreviewDividerItemVm at
        // position 3 yields R.layout.selection_preview_item_divider, which onCreateViewHolder then
        // inflates. Any subtype without a branch here throws.
        return when (items[position]) {
            is SelectionPreviewItemVm -> R.layout.selection_preview_item
            is SelectionPreviewDividerItemVm -> R.layout.selection_preview_item_divider
            is SelectionPreviewTotalCountItemVm -> R.layout.selection_preview_total_count_item
            is SelectionSuggestionHeaderItemVm -> R.layout.selection_suggestion_header_item
            is SelectionSuggestionItemVm -> R.layout.selection_suggestion_item
            is SelectionSuggestionMoreItemVm -> R.layout.selection_suggestion_more_item
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Функция перезагрузки адаптера.
     * @param list Переданный в адаптер список элементов.
     */
    fun reload(list: List<SelectionPreviewListItemVm>) {
        // Clear then addAll replaces the contents, so passing an empty list leaves zero items. The
        // notify call must come last so the view re-reads the count and types after the swap.
        items.clear()
        items.addAll(list)
        notifyDataChanged()
    }

    override fun onBindViewHolder(collectionItemViewHolder: SelectionPreviewViewHolder, position: Int) {
        collectionItemViewHolder.bind(items[position])
    }

    /**
     * viewType is the layout id returned by getItemViewType. With attachToRoot false, the inflated
     * view is not added to selectionPreviewView, so rootView is the inflated view itself.
     */
    override fun onCreateViewHolder(parent: CollectionView, @LayoutRes viewType: Int): SelectionPreviewViewHolder {
        return SelectionPreviewViewHolder(
            LayoutInflater
                .from(selectionPreviewView.context)
                .inflate(viewType, selectionPreviewView, false)
                .rootView
        )
    }
}
