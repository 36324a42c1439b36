package ru.gardetra.sbis.calendar_decl.calendar.events

import java.util.GregorianCalendar
import java.util.UUID

/**
 * Роутер экрана событий за год.
 */
interface CalendarEventsYearRouter {

    /** Открыть месяц [month] (с нуля) года [year]. */
    fun yearEventsFragmentToMonthEventsFragment(year: Int, month: Int, employeeId: UUID?)

    /** Открыть статистику сотрудника [employeeId] за год [date]. */
    fun yearEventsFragmentToStatistics(employeeId: UUID?, date: GregorianCalendar?)
}
