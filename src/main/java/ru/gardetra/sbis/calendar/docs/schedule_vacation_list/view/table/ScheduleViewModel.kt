package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

/**
 * Модель, необходимая для отображения в [ScheduleView]
 * @property scheduleBlocks [List] списка блоков
 * @property unitsPerCell [Int] единиц на ячейку
 * @property daysOff [List] список выходных и праздников
 * @property cellWidth [Int] ширина ячейки
 *
 */
internal class ScheduleViewModel {
    /** Список блоков */
    var scheduleBlocks: List<ScheduleViewBlockModel> = emptyList()
    /** Единиц в ячейке */
    var unitsPerCell: Int = 0
    /** Список выходных и праздников */
    var daysOff: List<Int> = emptyList()
    /** Ширина ячейки */
    var cellWidth: Int = 0
}
