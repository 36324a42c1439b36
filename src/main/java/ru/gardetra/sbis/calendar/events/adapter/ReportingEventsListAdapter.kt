/*
 * Lists reporting calendar events with ListAdapter, which diffs each submitted list through
 * ReportDiffUtilCallback. Each row is inflated from a layout without attaching it to the parent,
 * and is bound with the current click action and single-organization flag.
 */
package ru.gardetra.sbis.calendar.events.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.gardetra.sbis.calendar.events.R
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

internal class ReportingEventsListAdapter :
    ListAdapter<ReportingCalendarEvent, ReportingEventsListHolder>(
        ReportDiffUtilCallback()
    ) {
    /**
     * Режим одной организации, передается в элементы списка
     */
    var isSingleOrgMode = false

    /**
     * Действие по клику на событие отчетности
     */
    var reportEventClickAction: ((ReportingCalendarEvent) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReportingEventsListHolder {
        return ReportingEventsListHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.calendar_events_view_reporting_event, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReportingEventsListHolder, position: Int) {
        // The flag and the action are read at bind time, so changing them later affects only rows
        // bound afterwards.
        holder.bind(getItem(position), reportEventClickAction, isSingleOrgMode)
    }
}
