/*
 * Supplies the list with holders for the "choose all" row of a multi-select list: it inflates the
 * row layout and passes binding to the holder, which shows the title and hides the counter,
 * keeping its space, when no formatted count exists.
 */
package ru.gardetra.sbis.design.selection.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для элемента «выбрать все» в списке множественного выбора
 */
internal class MultiSelectorChooseAllViewHolderHelper :
    ViewHolderHelper<SelectorItemModel, MultiSelectorChooseAllItemViewHolder> {

    override fun bindToViewHolder(item: SelectorItemModel, holder: MultiSelectorChooseAllItemViewHolder) {
        holder.bind(item)
    }

    override fun createViewHolder(parent: ViewGroup): MultiSelectorChooseAllItemViewHolder {
        // The parent is passed so the layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the view itself.
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.selection_choose_all_item_multi, parent, false)
        return MultiSelectorChooseAllItemViewHolder(rootView)
    }

}
