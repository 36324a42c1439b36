/*
 * Combiner that bundles the per-day events map with a boolean into a Pair, usable wherever a
 * two-argument function of these types is expected.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Объединяет карту отчётных событий и флаг в пару.
 */
internal object ReportsDataPairer : (Map<String, List<ReportingCalendarEvent>>, Boolean) -> Pair<Map<String, List<ReportingCalendarEvent>>, Boolean> {
    override fun invoke(map: Map<String, List<ReportingCalendarEvent>>, b: Boolean): Pair<Map<String, List<ReportingCalendarEvent>>, Boolean> {
        return Pair(map, b)
    }

}
