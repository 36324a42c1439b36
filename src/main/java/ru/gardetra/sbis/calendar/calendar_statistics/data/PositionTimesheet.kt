/*
 * Pairs one timesheet header with its list of timesheet rows.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

data class PositionTimesheet (
    val header: CalendarStatisticsHeaderTimeSheet,

    val timesheetItemList: List<CalendarStatisticsItemTimeSheet>
)
