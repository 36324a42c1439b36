/*
 * RecyclerView adapter that chooses a holder from each item's own type, which is matched against
 * link-share resource ids. Plain menu items get a LinkShareHolder that receives the click
 * callback, and custom block titles and lines get their own holders.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter

import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.CustomBlockLineHolder
import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.CustomBlockTitleHolder
import ru.gardetra.sbis.design.link_share.presentation.adapter.holder.LinkShareHolder
import ru.gardetra.sbis.design.link_share.presentation.model.LinkShareMenuItemViewData

class LinkShareAdapter @Inject constructor() : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    var onItemClick: (LinkShareMenuItemViewData) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        // The item's type field is used directly as the view type, so it should be one of the ids
        // handled in onCreateViewHolder; a null item at this position throws.
        return getItem(position)!!.type
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * onItemClick is read when a holder is created, so assign it before the list first binds,
     * because holders created earlier keep the old lambda. Unknown types fall back to a bare
     * AbstractViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        return when (viewType) {
            R.id.sbis_link_share_base_item -> {
                LinkShareHolder(
                    parent = parent,
                    onItemClick = onItemClick
                )
            }
            R.id.sbis_link_share_custom_block_title -> CustomBlockTitleHolder(parent = parent)
            R.id.sbis_link_share_custom_block_line -> CustomBlockLineHolder(parent = parent)
            else -> AbstractViewHolder(parent)
        }
    }
}
