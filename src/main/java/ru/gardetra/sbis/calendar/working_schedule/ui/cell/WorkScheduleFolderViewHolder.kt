/*
 * Shows a folder row in the schedule list. createViewHolder builds a WorkScheduleFolderView in
 * code instead of inflating a layout, and bindToViewHolder gives it a single name.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.cell

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.generated.HViewWorkingSchedule
import ru.gardetra.sbis.calendar.working_schedule.ui.view.WorkScheduleFolderView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * ViewHolder для ячейки папки.
 */
class WorkScheduleFolderViewHolder : ViewHolderHelper<HViewWorkingSchedule, WorkScheduleFolderViewHolder.ScheduleDayViewHolderBind> {

    override fun createViewHolder(parentView: ViewGroup): ScheduleDayViewHolderBind {
        val root = WorkScheduleFolderView(parentView.context)
        return ScheduleDayViewHolderBind(root)
    }

    override fun bindToViewHolder(
        data: HViewWorkingSchedule,
        viewHolder: ScheduleDayViewHolderBind
    ) {
        // A non-null path wins over the folder item's name. If both are null, the name is set to
        // an empty string.
        if (data.path != null) {
            viewHolder.binding.setFolderName(data.path!!)
            return
        }
        val binding = viewHolder.binding
        val folderName = data.item.getFieldFolderViewItem()?.name ?: ""
        binding.setFolderName(folderName)
    }

    class ScheduleDayViewHolderBind(val binding: WorkScheduleFolderView) :
        RecyclerView.ViewHolder(binding)
}
