/*
 * Creates folder cells and fills them from SidePanelItem.Folder data. Each bind sets every field
 * of the view again, so a recycled cell shows nothing left over from its previous folder.
 * createViewHolder builds the folder view from the parent's context.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.cell

import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.registry.section.tablet.SidePanelItem
import ru.gardetra.sbis.tasks.registry.section.tablet.view.SidePanelItemFolderView

/**
 * Хелпер для создания и привязывания к вью холдера папки левой панели
 * @see SidePanelItemFolderViewHolder
 */
internal class SidePanelItemFolderViewHolderHelper : ViewHolderHelper<SidePanelItem.Folder, SidePanelItemFolderViewHolder> {

    override fun bindToViewHolder(data: SidePanelItem.Folder, viewHolder: SidePanelItemFolderViewHolder) {
        viewHolder.root.apply {
            isChecked = data.isSelected
            title = data.title
            accentedCounter = data.accentedCounter
            unaccentedCounter = data.unaccentedCounter
            isExpandable = data.isExpandable
            isExpanded = data.isExpanded
            level = data.level
            // A null icon is passed on as it is; this is what default and editable folders get
            // from the mapper.
            setStatusIcon(data.statusIcon)
        }
    }

    override fun createViewHolder(parentView: ViewGroup): SidePanelItemFolderViewHolder =
            SidePanelItemFolderViewHolder(SidePanelItemFolderView(parentView.context))
}
