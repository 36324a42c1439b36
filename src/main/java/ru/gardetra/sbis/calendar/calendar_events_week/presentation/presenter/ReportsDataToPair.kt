/*
 * Singleton two-argument function that joins a string-keyed map of reporting event lists with a
 * Boolean into one Pair.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Wrapper function for conversion of arguments to [Pair].
 * @see Pair
 */
internal object ReportsDataToPair : (Map<String, List<ReportingCalendarEvent>>, Boolean) -> Pair<Map<String, List<ReportingCalendarEvent>>, Boolean> {
    /**
     * Keeps both arguments as given, reports first and flag second, with no filtering or change.
     */
    override fun invoke(reports: Map<String, List<ReportingCalendarEvent>>, flag: Boolean): Pair<Map<String, List<ReportingCalendarEvent>>, Boolean> = Pair(reports, flag)
}
