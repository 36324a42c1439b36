/*
 * Declares two navigation calls, each taking an optional UUID and a date.
 */
package ru.gardetra.sbis.calendar.calendar_map.contract

import java.util.GregorianCalendar
import java.util.UUID
import org.joda.time.LocalDate

interface CalendarMapRouter {
    /**
     * Here the date is a non-null Joda LocalDate.
     */
    fun mapFragmentToMonth(uuid: UUID?, date: LocalDate)
    /**
     * The date is a nullable GregorianCalendar, so implementations must handle null.
     */
    fun mapFragmentToMonthStatistics(uuid: UUID?, date: GregorianCalendar?)
}
