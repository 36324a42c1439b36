/*
 * Creates, binds and recycles the list row for a folder item. Binding shows the colored name and
 * wires the row click to the item's openFolderAction, and recycling removes that click listener.
 */
package ru.gardetra.sbis.tasks.milestones.selection.list

import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.milestones.selection.view.MilestoneFolderView

/**
 * Хелпер для работы с view holder'ом, отвечающим за папку в списке этапов.
 */
internal object MilestonesSelectionItemFolderViewHolderHelper :
    ViewHolderHelper<MilestonesSelectionItem.Folder, MilestonesSelectionItemFolderViewHolder>,
    MilestonesSelectionItemBaseViewHolder() {

    /** @SelfDocumented */
    override fun bindToViewHolder(
        data: MilestonesSelectionItem.Folder,
        viewHolder: MilestonesSelectionItemFolderViewHolder
    ) {
        viewHolder.root.apply {
            setName(nameView, data)
            // The action is read once at bind time, so reassigning openFolderAction later reaches
            // this listener only after the row is bound again.
            val openFolderActionLocal = data.openFolderAction
            setOnClickListener { openFolderActionLocal() }
        }
    }


    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): MilestonesSelectionItemFolderViewHolder {
        val view = MilestoneFolderView(parentView.context)
        return MilestonesSelectionItemFolderViewHolder(view)
    }

    /** @SelfDocumented */
    override fun recycleViewHolder(viewHolder: MilestonesSelectionItemFolderViewHolder) {
        // Dropping the listener keeps a recycled row from holding or calling the previous folder's
        // action.
        viewHolder.root.setOnClickListener(null)
    }

}
