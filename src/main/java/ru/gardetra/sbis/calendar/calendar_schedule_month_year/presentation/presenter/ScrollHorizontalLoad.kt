package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter

/**
 * Объект передаваемый в контроллер при горизонтальном скролле.
 *
 * @param reversed TRUE - если надо игнорировать данные, полученные из кэша; иначе - FALSE
 * @param filter фильтрация для контроллера
*/
internal class ScrollHorizontalLoad(
    reversed: Boolean,
    filter: WorkingScheduleFilter
) : LoadDataRequest(reversed, filter)
