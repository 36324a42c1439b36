/*
 * Binds one reporting event row by setting a click listener that passes the event to the optional
 * action and by handing the data to the row view. reportItemView casts itemView, so the root of
 * the inflated layout must be a CalendarReportingEventView, or the cast fails.
 */
package ru.gardetra.sbis.calendar.events.adapter

import android.view.View
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.events.data.WeekReportingItem
import ru.gardetra.sbis.calendar.events.view.CalendarReportingEventView
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

internal open class ReportingEventsListHolder(itemView: View) :
    AbstractViewHolder<WeekReportingItem.ReportEvent>(itemView) {

    open fun bind(
        reportEvent: ReportingCalendarEvent,
        reportEventClickAction: ((ReportingCalendarEvent) -> Unit)?,
        isSingleOrgMode: Boolean = false
    ) {
        // The listener is replaced on each bind so that a reused row reports its current event; a
        // null action makes taps do nothing.
        itemView.setOnClickListener {
            reportEventClickAction?.invoke(reportEvent)
        }
        reportItemView.setReportData(reportEvent, isSingleOrgMode)
    }

    open val reportItemView: CalendarReportingEventView
        get() = itemView as CalendarReportingEventView
}
