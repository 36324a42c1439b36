/*
 * Shows the headings of a hierarchical list as plain rows. The helper inflates the title layout
 * into a TitleMultiSelectorItemViewHolder and passes each TitleItemModel to its bind, which sets
 * only the title text.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.share

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.share.TitleItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вью холдер хелпер для отображения заголовков иерархической структуры данных.
 *
 * @see ViewHolderHelper
 * @see TitleMultiSelectorItemViewHolder
 */
internal class TitleMultiSelectorViewHolderHelper :
    ViewHolderHelper<TitleItemModel, TitleMultiSelectorItemViewHolder> {

    override fun bindToViewHolder(model: TitleItemModel, viewHolder: TitleMultiSelectorItemViewHolder) {
        viewHolder.bind(model)
    }

    /**
     * The parent is passed so that the root view's layout params are resolved, and attachToRoot is
     * false because RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): TitleMultiSelectorItemViewHolder =
        TitleMultiSelectorItemViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.selection_list_title_item, parent, false)
        )
}
