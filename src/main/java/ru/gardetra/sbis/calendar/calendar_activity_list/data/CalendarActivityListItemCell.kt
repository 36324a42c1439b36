/*
 * One row of the activity list: a day, its schedule and an optional legend. `isMonthHeader` is
 * false unless set explicitly.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.data

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity.schedule.view.data.Schedule
import ru.gardetra.sbis.calendar_legend_header.CalendarLegendItemData

data class CalendarActivityListItemCell(
    val date: LocalDate,
    val schedule: Schedule,
    val legend: List<CalendarLegendItemData>?,
    val isMonthHeader: Boolean = false
)
