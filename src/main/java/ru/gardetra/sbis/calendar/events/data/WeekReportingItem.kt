/*
 * A reporting-week list entry is either a bare date or a reporting event, and both expose a date.
 */
package ru.gardetra.sbis.calendar.events.data

import java.util.Date
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

sealed class WeekReportingItem {
    abstract val date: Date

    data class ReportDate(override val date: Date) : WeekReportingItem()

    data class ReportEvent(val event: ReportingCalendarEvent) : WeekReportingItem() {
        /**
         * The date is read from the wrapped event on each access rather than stored.
         */
        override val date: Date
            get() = event.date
    }
}
