package ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month

import java.util.GregorianCalendar
import java.util.UUID

/**
 * Контракт для общения между кастомизированной вью месяца и роутингом.
 */
interface CalendarMonthCustomizedRoutingContract {
    /**
     * Both date and profile may be null; the contract passes them as given.
     */
    fun onCalendarMonthSnackbarClick(date: GregorianCalendar?, profileUuid: UUID?)

}
