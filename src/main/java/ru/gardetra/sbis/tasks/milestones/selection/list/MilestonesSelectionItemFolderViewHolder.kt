package ru.gardetra.sbis.tasks.milestones.selection.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.tasks.milestones.selection.view.MilestoneFolderView

/**
 * itemView must be a MilestoneFolderView, as createViewHolder builds; otherwise reading root
 * throws ClassCastException.
 */
internal class MilestonesSelectionItemFolderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * View, которая служит корневой View для папки в списке этапов.
     */
    val root get() = itemView as MilestoneFolderView

}
