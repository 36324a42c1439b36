/*
 * Creates header cells and fills them with a header's title and expansion state, the only two
 * fields the mapper keeps for groups. createViewHolder builds the header view in code from the
 * parent's context.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.cell

import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.registry.section.tablet.SidePanelItem
import ru.gardetra.sbis.tasks.registry.section.tablet.view.SidePanelItemHeaderView

/**
 * Хелпер для создания и привязывания к вью холдера для разделителя (header) в левой панели
 * @see SidePanelItemHeaderViewHolder
 */
internal class SidePanelItemHeaderViewHolderHelper: ViewHolderHelper<SidePanelItem.Header, SidePanelItemHeaderViewHolder> {

    override fun bindToViewHolder(data: SidePanelItem.Header, viewHolder: SidePanelItemHeaderViewHolder) {
        viewHolder.root.apply {
            title = data.title
            isExpanded = data.isExpanded
        }
    }

    override fun createViewHolder(parentView: ViewGroup): SidePanelItemHeaderViewHolder =
            SidePanelItemHeaderViewHolder(SidePanelItemHeaderView(parentView.context))
}
