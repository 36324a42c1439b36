package ru.gardetra.sbis.calendar_decl.calendar.events

import java.util.GregorianCalendar
import java.util.UUID

/**
 * Роутер экрана событий за месяц.
 */
interface CalendarEventsMonthRouter {

    /** Открыть статистику сотрудника [employeeId] за месяц [date]. */
    fun monthEventsFragmentToStatistics(employeeId: UUID?, date: GregorianCalendar?)

    /** Открыть неделю, содержащую день [day] месяца [month] (с нуля) года [year]. */
    fun monthEventsFragmentToWeekEventsFragment(year: Int, month: Int, day: Int, employeeId: UUID?)

    /** Открыть год [yearToDisplay]. */
    fun monthEventsFragmentToYearEventsFragment(yearToDisplay: Int, employeeId: UUID?)

    /** Переход по снекбару активности за месяц [date]. */
    fun executeMonthActivitySnackbarTransition(date: GregorianCalendar?, employeeId: UUID?)
}
