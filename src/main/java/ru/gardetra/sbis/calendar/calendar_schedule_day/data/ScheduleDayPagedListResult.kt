package ru.gardetra.sbis.calendar.calendar_schedule_day.data

import ru.gardetra.sbis.mvp.data.model.PagedListResult

/** Результат загрузки данных дней графика. */
class ScheduleDayPagedListResult(
        list: List<DaySchedule>,
        hasMore: Boolean,
        val currentUserSchedule: DaySchedule? = null
) : PagedListResult<DaySchedule>(list, hasMore)
