/*
 * Creates filter cells and fills them from SidePanelItem.Filter data. createViewHolder builds the
 * filter view in code from the parent's context. The holder later finds that view by id, and
 * View.findViewById also matches the view itself. So the view built here must carry the filter
 * view id, or the holder's !! throws.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.cell

import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.registry.section.tablet.SidePanelItem
import ru.gardetra.sbis.tasks.registry.section.tablet.view.SidePanelItemFilterView

/**
 * Хелпер для создания и привязывания к вью холдеру фильтра
 * @see SidePanelItemFilterViewHolder
 */
internal class SidePanelItemFilterViewHolderHelper: ViewHolderHelper<SidePanelItem.Filter, SidePanelItemFilterViewHolder> {

    override fun bindToViewHolder(data: SidePanelItem.Filter, viewHolder: SidePanelItemFilterViewHolder) {
        viewHolder.root.apply {
            isChecked = data.isSelected
            title = data.title
            accentedCounter = data.accentedCounter
            unaccentedCounter = data.unaccentedCounter
            // The person is passed through unchanged, including the null that the mapper always
            // sets.
            setPersonPhoto(data.person)
        }
    }

    override fun createViewHolder(parentView: ViewGroup): SidePanelItemFilterViewHolder =
            SidePanelItemFilterViewHolder(SidePanelItemFilterView(parentView.context))
}
