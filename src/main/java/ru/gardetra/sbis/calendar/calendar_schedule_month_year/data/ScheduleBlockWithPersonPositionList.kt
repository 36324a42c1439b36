/*
 * Groups a row's person blocks into one unhighlighted Position with a random UUID and a fixed date
 * span, taking event type and zIndex from the first block, or "" and 0 when the list is empty.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import java.util.UUID

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.schedule.adapter.Position

/**
 * Список блок с позицией персона-событие-данные
 */
class ScheduleBlockWithPersonPositionList(
    val data: List<ScheduleBlockWithPersonPosition>,
    row: Int): Position(
    UUID.randomUUID(),
    data.firstOrNull()?.eventType ?: "",
    dateStart, dateEnd, row,
    false,
    data.firstOrNull()?.zIndex ?: 0
) {
    /**
     * Kept in the companion object so the superclass constructor call can read these bounds before
     * the instance exists.
     */
    companion object {
        val dateStart: LocalDateTime = LocalDateTime(1990, 1, 1, 0, 0)
        /**
         * The span runs from 1990-01-01 00:00 to 2050-01-01 00:00.
         */
        val dateEnd: LocalDateTime = dateStart.plusYears(60)
    }
    /** Кол-во единиц в одной ячейке */
    var unitsPerCell = 0
    /** Список всех выходных */
    var daysOff = listOf<Int>()
}
