/*
 * Creates and binds region rows for the multi selection list. createViewHolder inflates the multi
 * region layout and gives each holder the shared click delegate; bindToViewHolder passes the model
 * to the holder. The helper keeps no state for any row, so one instance serves every row of its
 * type.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.region

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер вью-холдера региона в списке множественного выбора.
 *
 * @param delegate делегат обработки нажатий на элементы.
 *
 * @see RegionMultiSelectorItemViewHolder
 */
internal class RegionMultiSelectorViewHolderHelper(
    private val delegate: SelectionClickDelegate<SelectorItemModel>
) : ViewHolderHelper<SelectorItemModel, RegionMultiSelectorItemViewHolder> {

    override fun bindToViewHolder(data: SelectorItemModel, viewHolder: RegionMultiSelectorItemViewHolder) {
        // Assumes this helper serves only RegionSelectorItemModel rows; any other model throws
        // ClassCastException here.
        viewHolder.bind(data as RegionSelectorItemModel)
    }

    /**
     * The row is inflated with attachToRoot false, because the RecyclerView attaches it.
     */
    override fun createViewHolder(parentView: ViewGroup): RegionMultiSelectorItemViewHolder =
        RegionMultiSelectorItemViewHolder(
            LayoutInflater.from(parentView.context)
                .inflate(R.layout.selection_list_region_multi_item, parentView, false),
            delegate
        )
}
