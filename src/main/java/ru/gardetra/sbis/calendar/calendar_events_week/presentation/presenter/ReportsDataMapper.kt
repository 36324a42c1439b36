package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.GregorianCalendar

import org.joda.time.LocalDate

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Маппер списка отчётных событий в карту "день -> события дня".
 * Каждый день диапазона присутствует в карте, даже если событий в нём нет.
 *
 * @param firstDate дата первого дня недели включительно
 * @param lastDate дата последнего дня недели включительно
 */
internal class ReportsDataMapper(private val firstDate : GregorianCalendar,
                                 private val lastDate : GregorianCalendar) : (PagedListResult<ReportingCalendarEvent>) -> Map<String, List<ReportingCalendarEvent>> {

    override fun invoke(result: PagedListResult<ReportingCalendarEvent>): Map<String, List<ReportingCalendarEvent>> {
        val reportsMap = mutableMapOf<String, List<ReportingCalendarEvent>>()

        var date = LocalDate.fromDateFields(firstDate.time)
        val lastDay = LocalDate.fromDateFields(lastDate.time)

        // Both ends are inclusive, so every day gets a key with an empty list, even with no
        // events. Example: Monday to Sunday gives 7 keys.
        while (!date.isAfter(lastDay)) {
            reportsMap[CalendarWeekPresenter.toMapKey(date.toDate())] = emptyList()
            date = date.plusDays(1)
        }

        // Runs after pre-filling, so grouped events replace the empty lists. An event outside the
        // range adds an extra key. A null dataList throws here.
        reportsMap.putAll(result.dataList!!.groupBy { CalendarWeekPresenter.toMapKey(it.date) })
        return reportsMap
    }
}
