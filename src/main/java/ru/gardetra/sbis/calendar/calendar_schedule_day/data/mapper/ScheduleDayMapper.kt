/*
 * Converts a paged server response of working schedules into the schedule-day screen's paged list
 * of DaySchedule items. It implements an RxJava Function, so it can be placed in a stream or
 * handed to a CRUD dependency as its mapper. Every list entry goes through the same private
 * conversion. The current user's own schedule is converted separately and carried alongside the
 * list.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.data.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.ScheduleDayPagedListResult
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata
import ru.gardetra.sbis.calendar.generated.WorkingSchedule
import ru.gardetra.sbis.mvp.data.model.PagedListResult

class ScheduleDayMapper : Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>> {

    override fun apply(metadata: ListResultOfWorkingScheduleWorkingScheduleMetadata): PagedListResult<DaySchedule> {

        // Keeps the server order of entries; an empty result gives an empty item list, not null.
        val schedules = metadata.result.map {
            workingScheduleToDaySchedule(it)
        }

        val haveMore = metadata.haveMore

        // Ends up null when the metadata is absent, when it holds no current user schedule, or
        // when that schedule's employee is flagged invited; conversion runs only if none of these
        // holds.
        val currentUserSchedule = metadata.metadata
                ?.currentUserSchedule
                ?.takeUnless {
                    // Если текущий пользователь не сотрудник
                    it.employeeItem.isInvited
                }
                ?.let {
                    workingScheduleToDaySchedule(it)
                }

        return ScheduleDayPagedListResult(items = schedules, haveMore = haveMore, currentUserSchedule = currentUserSchedule)
    }

    private fun workingScheduleToDaySchedule(
            schedule: WorkingSchedule
    ): DaySchedule {
        // A schedule without a working shift counts as not an unwanted vacation day, so a null
        // shift gives false; every other field is passed through unchanged.
        val isUnwantedVacDay = schedule.workingShift?.isUnwantedVacDay ?: false
        return DaySchedule(
                uuid = schedule.uuid,
                personUuid = schedule.personUuid,
                employeeItem = schedule.employeeItem,
                employeeProfile = schedule.employeeProfile,
                isCurrentUserShift = schedule.isCurrentUserShift,
                scheduleBlocks = schedule.scheduleBlocks,
                baseDayTypes = schedule.baseDayTypes,
                workingShift = schedule.workingShift,
                hideNotHired = schedule.hideNotHired,
                hired = schedule.hired,
                fired = schedule.fired,
                isUnwantedVacDay = isUnwantedVacDay,
        )
    }
}
