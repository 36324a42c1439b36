package ru.gardetra.sbis.calendar.calendar_schedule.presentation

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.ScheduleAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.SchedulePersonViewData
import ru.gardetra.sbis.calendar.schedule.view.ScheduleView
import ru.gardetra.sbis.calendar.ui.ScrollPosition

/**
 * Прокрутка вертикального списка расписания сотрудников до заданной позиции [ScrollPosition]
 *
 * @param adapter адаптер списка расписания
 * @param scrollPosition Позиция, на которую нужно проскроллить список
 */
fun ScheduleView.scrollPositionChanged(
    adapter: ScheduleAdapter,
    scrollPosition: ScrollPosition
) {
    // A null userId, or no person row with that uuid, gives NO_POSITION. The row's own
    // personPosition is used, not its index among the filtered items.
    val itemPosition = scrollPosition.userId?.let { result ->
        adapter
            .filterIsInstance<SchedulePersonViewData>()
            .firstOrNull { it.uuid == result }?.personPosition
    } ?: RecyclerView.NO_POSITION
    if (itemPosition != RecyclerView.NO_POSITION) {
        // A missing offset is treated as 0.
        scrollToPositionWithOffset(itemPosition, scrollPosition.offset ?: 0)
    } else {
        // Сотрудник не найден - прокручиваем по вертикальному смещению
        scrollToVertOffset(scrollPosition.scrollPosition)
    }
}
