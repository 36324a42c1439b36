/*
 * Builds one list cell from a fact working shift DTO. The main schedule is filled from the current
 * shift schedule plus day-level fields. The continuing shift becomes its `prevShiftSchedule`. Each
 * legend element is converted with the legend header `map` function. `JvmName` fixes the Java
 * facade class name.
 */
@file:JvmName("ActivityListMapperKt")

package ru.gardetra.sbis.calendar.calendar_activity_list.data

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity.schedule.view.data.Schedule
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto
import ru.gardetra.sbis.calendar.generated.LegendElement2
import ru.gardetra.sbis.calendar.generated.TimeBlockType
import ru.gardetra.sbis.calendar.generated.ViolationType
import ru.gardetra.sbis.calendar_legend_header.map as mapLegend

/**
 * Преобразует [FactWorkingShiftDto] в [CalendarActivityListItemCell].
 */
fun FactWorkingShiftDto.map(legend: List<LegendElement2>?): CalendarActivityListItemCell {
    // `currentShiftSchedule` may be null. Then every schedule-derived field below is null and each
    // violation flag is false, while `type`, `title`, `shiftType` and `date` still fill the
    // schedule.
    val scheduleDto = timeBlockData.currentShiftSchedule
    val continuingShiftScheduleDto = timeBlockData.continuingShiftSchedule
    // Built only when a continuing shift exists. It carries only times, with no violation flags.
    val continuingSchedule = continuingShiftScheduleDto?.let {
        Schedule(
            planedStartTime = it.planStartTime,
            planedEndTime = it.planEndTime,
            factStartTime = it.factStartTime,
            factEndTime = it.factEndTime,
            factWorkTime = it.factWorkTime
        )
    }
    // A flag is true when at least one violation of its type is in the list. `activityBlocks`
    // drops `WORK_TIME` and `INVITATION_WORK_TIME` subunits and keeps every other block type.
    val mainSchedule = Schedule(
        planedStartTime = scheduleDto?.planStartTime,
        planedEndTime = scheduleDto?.planEndTime,
        factStartTime = scheduleDto?.factStartTime,
        factEndTime = scheduleDto?.factEndTime,
        factWorkTime = scheduleDto?.factWorkTime,
        hasViolationStart = scheduleDto?.violationList?.any { it.type == ViolationType.LATE_ARRIVAL } ?: false,
        hasViolationTime = scheduleDto?.violationList?.any { it.type == ViolationType.INSUFFICIENT_WORKING_TIME } ?: false,
        hasViolationEnd = scheduleDto?.violationList?.any { it.type == ViolationType.EARLY_LEAVE } ?: false,
        dateType = type,
        dayText = drawInfo.title,
        shiftType = shiftType,
        date = date,
        activityBlocks = timeBlockData.subunitList.filter { it.type !in listOf(TimeBlockType.WORK_TIME, TimeBlockType.INVITATION_WORK_TIME) },
        productionCalendarDayType = productionCalendarDayType,
        planWorkInterval = scheduleDto?.planWorkIntervals,
        prevShiftSchedule = continuingSchedule
    )

    // The date is converted to a Joda `LocalDate`, which drops the time of day. A null legend
    // stays null, not an empty list. `isMonthHeader` keeps its default of false.
    return CalendarActivityListItemCell(
        date = LocalDate.fromDateFields(this.date),
        schedule = mainSchedule,
        legend = legend?.map { it.mapLegend() }
    )
}
