/*
 * Checks WorkShiftUtil.prepareEventBoundaryData. It takes an event boundary date, the shift start,
 * a start-or-end flag and the schedule type, and returns an optional time label and a column
 * index. A boundary on the start's day gets a label and a column set by the schedule. A boundary
 * on another day, or one with no start, gets no label and a column at the graph edge.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftScheduleType

/**
 * Границы события рабочей смены: время и колонка графика, по которым рисуется карточка.
 */
class WorkShiftUtilEventBoundaryTest {

    /**
     * clear() wipes the current time's fields, so every date has zero seconds and milliseconds and
     * only the given day, hour and minute differ.
     */
    private fun date(day: Int, hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, day, hour, minute) }.time

    @Test
    fun `same day boundary gives unpadded time and the schedule's column`() {
        val start = date(15, 9, 5)
        // A start boundary at 9:05 on a day shift gives column 1; the hour is not zero-padded.
        assertEquals(
            Pair("9:05", 1),
            WorkShiftUtil.prepareEventBoundaryData(start, start, true, WorkShiftScheduleType.DAY_SHIFT)
        )
        // An end boundary at 18:30 on an evening shift gives column 9.
        assertEquals(
            Pair("18:30", 9),
            WorkShiftUtil.prepareEventBoundaryData(date(15, 18, 30), start, false, WorkShiftScheduleType.EVENING_SHIFT)
        )
    }

    @Test
    fun `boundary on another day or without start runs to the graph edge without time`() {
        val start = date(15, 22, 0)
        // The end falls on the day after the 22:00 start, so the time is dropped and the end
        // boundary goes to column 9.
        assertEquals(
            Pair<String?, Int>(null, 9),
            WorkShiftUtil.prepareEventBoundaryData(date(16, 6, 0), start, false, WorkShiftScheduleType.MORNING_SHIFT)
        )
        // A start boundary with a null start gets no time and column 0.
        assertEquals(
            Pair<String?, Int>(null, 0),
            WorkShiftUtil.prepareEventBoundaryData(start, null, true, WorkShiftScheduleType.DAY_SHIFT)
        )
    }
}
