package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

/** Модель для ScheduleView. */
internal class ScheduleViewModel {
    /** Список блоков графика. */
    var scheduleBlocks: List<ScheduleViewBlockModel> = listOf()
    /** Количество единиц на ячейку. */
    var unitsPerCell: Int = 0
    /** Номера выходных дней. */
    var daysOff: List<Int> = listOf()
    /** Ширина ячейки. */
    var cellWidth: Int = 0
}
