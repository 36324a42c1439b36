/*
 * Holds one employee's row for a day in a single data class: identity, profile, schedule blocks,
 * base day types, an optional working shift, and hire and fire dates.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.data

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.DateAndDayType
import ru.gardetra.sbis.calendar.generated.ScheduleBlock
import ru.gardetra.sbis.calendar.generated.WorkingShiftDto
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * workingShift and isUnwantedVacationDay are var, and the generated equals and hashCode include
 * them, so changing either while the object sits in a hashed collection breaks lookups.
 */
data class DaySchedule(
    val uuid: UUID,
    val personUuid: UUID,
    val employeeItem: EmployeeItem,
    val employeeProfile: EmployeeProfile,
    val isCurrentUserShift: Boolean,
    val scheduleBlocks: ArrayList<ScheduleBlock>,
    val baseDayTypes: ArrayList<DateAndDayType>,
    var workingShift: WorkingShiftDto?,
    val hideNotHired: Boolean,
    val hired: Date?,
    val fired: Date?,
    var isUnwantedVacationDay: Boolean
)
