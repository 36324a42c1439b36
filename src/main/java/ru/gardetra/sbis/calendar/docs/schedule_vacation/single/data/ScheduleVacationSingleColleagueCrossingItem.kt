/*
 * Holds a colleague's optional photo URL, name and day count as one crossing entry.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Only code in the same module can construct it, but any module can read it.
 */
data class ScheduleVacationSingleColleagueCrossingItem internal constructor(
        val photoUrl: String?,
        val name: String,
        val days: Int
) : ScheduleVacationSingleColleagueCrossing
