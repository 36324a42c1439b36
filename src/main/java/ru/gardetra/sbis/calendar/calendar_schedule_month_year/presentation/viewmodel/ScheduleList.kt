package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule

/**
 * Данные месяца/года: событие и количество отфильтрованных людей.
 *
 * @property data - данные событий
 * @property filtered - количество отфильтрованных
 *
 */
data class ScheduleList(
    val data: List<WorkingSchedule>,
    val filtered: Int
) {

    /**
     * Empty state: no events and a filtered count of zero.
     */
    companion object {

        /**
         * @return пустое состояние
         */
        fun createEmpty() = ScheduleList(emptyList(), 0)
    }
}
