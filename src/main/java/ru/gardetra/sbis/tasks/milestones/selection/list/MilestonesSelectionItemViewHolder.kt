package ru.gardetra.sbis.tasks.milestones.selection.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.tasks.milestones.selection.view.MilestoneView

/** Представление элемента списка выбора вехи. */
class MilestonesSelectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Корневая view-элемента. */
    val root: MilestoneView
        get() = itemView as MilestoneView
}
