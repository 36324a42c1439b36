/*
 * Mutable holder for what the schedule grid draws: cell sizing, vacation blocks, day numbers off
 * and the style, all with defaults.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

import ru.gardetra.sbis.wtm_doc.generated.StyleType

class ScheduleViewModel() {
    var cellWidth = 0
    var unitsPerCell = 0
    var scheduleBlocks = listOf<ScheduleViewBlockModel>()
    var daysOff = listOf<Int>()  // Номера дней
    var isHired = true
    var styleType = StyleType.SINGLE
}
