/*
 * Declares navigation from the month schedule to the year schedule, or to the day schedule with an
 * optional index.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month

import org.joda.time.LocalDate

interface CalendarScheduleMonthRouter {
    fun monthScheduleFragmentToDayScheduleFragment(date: LocalDate, index: Int = 0)
    fun monthScheduleFragmentToYearScheduleFragment(date: LocalDate)
}
