package ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year

import org.joda.time.LocalDate

/**
 * Роутер раздела "Годовое расписание".
 */
interface CalendarScheduleYearRouter {
    /**
     * Перейти к просмотру расписания в месяц
     */
    fun yearScheduleFragmentToMonthScheduleFragment(date: LocalDate)
}
