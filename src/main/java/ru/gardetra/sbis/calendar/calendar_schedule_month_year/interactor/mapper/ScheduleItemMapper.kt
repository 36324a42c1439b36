/*
 * Converts a generated list-result response into a paged schedule list for reactive streams. Every
 * result entry becomes a WorkingSchedule, haveMore is carried over as is, and the current user's
 * own schedule is attached only when the metadata holds it and its employee item is not invited.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.SchedulePagedListResult
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult

internal class ScheduleItemMapper : Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>> {
    override fun apply(metadata: ListResultOfWorkingScheduleWorkingScheduleMetadata): PagedListResult<WorkingSchedule> {
        val scheduleItems = metadata.result
            .asSequence().map { WorkingSchedule.map(it) }.toList()

        val scheduleLocalEntityMetaData = metadata.metadata

        // The comparison with false makes a null metadata, schedule, employee item or isInvited
        // flag fall to the null branch, so the forced unwrap below runs only on a present
        // schedule.
        val currentUserWorkingSchedule = if (scheduleLocalEntityMetaData?.currentUserSchedule != null &&
            scheduleLocalEntityMetaData.currentUserSchedule?.employeeItem?.isInvited == false) {
            WorkingSchedule.map(scheduleLocalEntityMetaData.currentUserSchedule!!)
        } else {
            null
        }

        return SchedulePagedListResult(
            scheduleItems,
            metadata.haveMore,
            currentUserWorkingSchedule
        )
    }
}
