package ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_activity

import java.util.GregorianCalendar
import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter

/**
 * Интерфейс роутера, управляющего навигацией в месячном экране обезличенной ленты активности.
 *
 */
interface CalendarMonthActivityRouter : CalendarEventsMonthRouter {

    /**
     * Переход на экран обезличенной ленты активности.
     *
     * @param personId идентификатор сотрудника.
     * @param calendar переходить на выбранную дату.
     */
    fun monthActivityFragmentToActivityListFragment(personId: UUID?, calendar: GregorianCalendar?)

    /**
     * Переход на экран обезличенной статистики активности сотрудника.
     *
     * @param personId идентификатор сотрудника.
     * @param monthDateCalendar выбранный месяц и год.
     */
    fun monthActivityFragmentToStatistics(personId: UUID?, monthDateCalendar: GregorianCalendar?)

    /**
     * Statistics requests coming through the shared month router go to the activity-specific
     * statistics screen.
     */
    override fun monthEventsFragmentToStatistics(personId: UUID?, monthDateCalendar: GregorianCalendar?) =
        monthActivityFragmentToStatistics(personId, monthDateCalendar)

    override fun monthEventsFragmentToWeekEventsFragment(
        selectedYear: Int,
        selectedMonth: Int,
        selectedDay: Int,
        personId: UUID?
    ) {
        // The month is zero-based, as in java.util.Calendar. A lenient calendar rolls overflowing
        // values forward: month 12 becomes month 0 of the next year, and day 32 of month 0 becomes
        // day 1 of month 1.
        val calendar = GregorianCalendar(selectedYear, selectedMonth, selectedDay)
        // Принудительный пересчёт полей календаря
        calendar.time
        monthActivityFragmentToActivityListFragment(personId, calendar)
    }

    override fun monthEventsFragmentToYearEventsFragment(selectedYear: Int, personId: UUID?) {}
}
