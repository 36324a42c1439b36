package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter

/**
 * Стандартный запрос данных.
 */
class DefaultLoad(isRefresh: Boolean, filter: WorkingScheduleFilter) :
        LoadDataRequest(isRefresh, filter)
