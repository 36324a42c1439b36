package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Постраничный результат, обёртка над [WorkingSchedule].
 */
internal class SchedulePagedListResult (
    items: List<WorkingSchedule>,
    hasMore: Boolean,
    val currentUserSchedule: WorkingSchedule? = null
) : PagedListResult<WorkingSchedule>(items, hasMore)
