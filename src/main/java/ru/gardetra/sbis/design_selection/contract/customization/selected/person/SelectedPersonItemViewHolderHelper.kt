/*
 * Links SelectionPersonItem data to SelectedPersonItemViewHolder for the list. Each holder it
 * creates gets the click delegate passed to this helper, so every row reports unselect clicks to
 * that one delegate. Binding only passes the item to the holder's bind.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.person

import android.view.ViewGroup

import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionPersonItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * ViewHolderHelper выбранных лиц.
 *
 * @see ViewHolderHelper
 */
class SelectedPersonItemViewHolderHelper(
    private val clickDelegate: SelectedItemClickDelegate<SelectionItem>
) : ViewHolderHelper<SelectionPersonItem, SelectedPersonItemViewHolder> {

    override fun createViewHolder(viewGroup: ViewGroup): SelectedPersonItemViewHolder =
        SelectedPersonItemViewHolder(viewGroup, clickDelegate)

    override fun bindToViewHolder(
        item: SelectionPersonItem,
        holder: SelectedPersonItemViewHolder
    ) {
        holder.bind(item)
    }
}
