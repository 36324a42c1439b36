package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter

/**
 * Объект передаваемый в контроллер при вертикальном скролле.
 *
 * @param reversed TRUE - если надо игнорировать данные, полученные из кэша; иначе - FALSE
 * @param filter фильтрация для контроллера
*/
internal class ScrollVerticalLoad(
    reversed: Boolean,
    filter: WorkingScheduleFilter
) : LoadDataRequest(reversed, filter)
