/*
 * Creates and binds region single-selection view holders, and the customisation keys this helper
 * by its class.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.region

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс создания ViewHolder
 */
internal class RegionSingleSelectorViewHolderHelper :
    ViewHolderHelper<RegionSelectorItemModel, RegionSingleSelectorItemViewHolder> {

    override fun bindToViewHolder(
        model: RegionSelectorItemModel,
        viewHolder: RegionSingleSelectorItemViewHolder
    ) {
        viewHolder.bind(model)
    }

    /**
     * The false flag leaves the inflated view unattached, since the list adds it itself, while
     * parent still supplies the layout params.
     */
    override fun createViewHolder(parent: ViewGroup): RegionSingleSelectorItemViewHolder =
        RegionSingleSelectorItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.selection_list_region_single_item,
                parent,
                false
            )
        )
}
