/*
 * Tells ListAdapter that two reporting events are the same item when their ids match and unchanged
 * when they are equal by equals.
 */
package ru.gardetra.sbis.calendar.events.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

internal class ReportDiffUtilCallback : DiffUtil.ItemCallback<ReportingCalendarEvent>() {
    override fun areItemsTheSame(
        oldItem: ReportingCalendarEvent,
        newItem: ReportingCalendarEvent
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ReportingCalendarEvent,
        newItem: ReportingCalendarEvent
    ): Boolean {
        return oldItem == newItem
    }
}
