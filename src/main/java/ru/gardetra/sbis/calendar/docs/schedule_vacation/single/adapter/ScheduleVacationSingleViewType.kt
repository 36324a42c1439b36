/*
 * Integer view-type codes for the rows of the single vacation schedule list. Each kind of row has
 * its own code, and the codes run from 0 to 20 with no gaps or repeats. They are const vals, so
 * they are compile-time constants and can be used directly as when branches.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter

object ScheduleVacationSingleViewType {
    const val EVENT_VACATION = 0
    const val EVENT_STUB = 1
    const val EVENT_VACATION_DETAIL = 2
    const val EVENT_TITLE_NEW = 3
    const val EVENT_TITLE_DELETED = 4
    const val EVENT_TITLE_APPROVED = 5
    const val EVENT_EMPTY = 6
    const val EVENT_CALENDAR = 7
    const val EVENT_VACATION_BOTTOM = 8
    const val EVENT_COMMENT = 9
    const val EVENT_VACATION_DETAIL_SHORT = 10
    const val EVENT_MARK_END = 11
    const val EVENT_POSITION = 12
    const val EVENT_PARENT_VACATION = 13
    const val EVENT_VAC_POSITION = 14
    const val EVENT_DEVIATION = 15
    const val EVENT_ADVANCED_VACATION = 16
    const val EVENT_EXT_DAY = 17
    const val EVENT_COMPENSATION = 18
    const val EVENT_TITLE_COMPENSATION = 19
    const val EVENT_COMPENSATION_COMMENT = 20
}
