/*
 * Immutable adapter item carrying a single vacation's calendar state: an optional date range,
 * scroll target, marker and year, an editability flag, and event types per date, all empty by
 * default.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.generated.EventType

data class ScheduleVacationSingleVacationCalendar(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val scrollTo: LocalDate? = null,
    val marker: Marker? = null,
    val isEditable: Boolean = true,
    val data: Map<LocalDate, EventType> = mapOf(),
    val year: LocalDate? = null
) : ScheduleVacationSingleAdapterItem
