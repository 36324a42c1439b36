/*
 * Builds a day-keyed map of reporting events for an inclusive date range. Every day in the range
 * starts with an empty list, so days without reports are still present.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.GregorianCalendar

import org.joda.time.LocalDate

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Distributes reports by days.
 */
internal class ReportsByDateGrouper(
    private val firstDate: GregorianCalendar,
    private val lastDate: GregorianCalendar
) : (PagedListResult<ReportingCalendarEvent>) -> Map<String, List<ReportingCalendarEvent>> {
    override fun invoke(result: PagedListResult<ReportingCalendarEvent>): Map<String, List<ReportingCalendarEvent>> {
        // mutableMapOf keeps insertion order, so the prefilled days stay in calendar order.
        val dateMap = mutableMapOf<String, List<ReportingCalendarEvent>>()

        var firstDateInterval = LocalDate.fromDateFields(firstDate.time)
        val lastDateInterval = LocalDate.fromDateFields(lastDate.time)
        // Both ends are inclusive. Monday through Wednesday gives three keys, and a first date
        // after the last date adds none.
        while (!firstDateInterval.isAfter(lastDateInterval)) {
            dateMap[getReportsDataToMapKey(firstDateInterval.toDate())] = emptyList()
            firstDateInterval = firstDateInterval.plusDays(1)
        }

        // Events are keyed with the same helper as the prefilled days, so an event's day lines up
        // with its empty slot.
        val reportDateMap = result.dataList
            .groupBy { getReportsDataToMapKey(it.date) }

        // A grouped list replaces that day's empty list and keeps the day's position. A report
        // whose key lies outside the range is added as an extra entry at the end.
        dateMap.putAll(reportDateMap)

        return dateMap
    }
}
