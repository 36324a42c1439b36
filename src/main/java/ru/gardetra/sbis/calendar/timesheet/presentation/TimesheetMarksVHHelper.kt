/*
 * Creates view holders backed by TimesheetMarksItemView and copies the name, coefficient and
 * comment of a TimesheetMarksItemVM into them, showing the comment only when it has text.
 */
package ru.gardetra.sbis.calendar.timesheet.presentation

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM
import ru.gardetra.sbis.calendar.timesheet.presentation.view.TimesheetMarksItemView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class TimesheetMarksVHHelper
    : ViewHolderHelper<TimesheetMarksItemVM, TimesheetMarksVHHelper.TimesheetMarksViewHolderBind> {

    override fun bindToViewHolder(model: TimesheetMarksItemVM, viewHolder: TimesheetMarksViewHolderBind) {
        with(viewHolder.binding) {
            setName(model.name)
            setCoefficient(model.coefficient)
            setComment(model.comment)
            // Visibility is set on every bind, so a recycled view that showed a comment hides it
            // for an item whose comment is empty.
            setVisibleComment(model.comment.isNotEmpty())
        }
    }

    override fun createViewHolder(parentView: ViewGroup) =
        TimesheetMarksViewHolderBind(TimesheetMarksItemView(parentView.context))

    // The custom view is both the holder's itemView and its binding.
    class TimesheetMarksViewHolderBind(val binding: TimesheetMarksItemView) : RecyclerView.ViewHolder(binding)
}
