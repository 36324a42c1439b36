/*
 * Tests LegendView on a fixed Wednesday and a view laid out 800 px wide. setCurrentDate picks the
 * week that is shown. setData supplies per-day report marks and day-off flags, which marksOf and
 * isDayOff read back. Taps reach the listeners through onTouchEvent, and currentDateChangeSubject
 * replays the last date set.
 */
package ru.gardetra.sbis.calendar.date.view.day_legend

import android.os.SystemClock
import android.view.MotionEvent
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.date.data.Day

/**
 * Легенда дней: неделя текущей даты, отметки, выходные и нажатия по ячейкам.
 */
@RunWith(RobolectricTestRunner::class)
class LegendViewTest {

    /**
     * A mid-week date, so its Monday-to-Sunday week begins two days earlier and ends four days
     * later.
     */
    private val wednesday = LocalDate(2024, 3, 13)

    private fun legend() = LegendView(RuntimeEnvironment.getApplication()).apply {
        setCurrentDate(wednesday)
        // A real width is needed, because a tap's x is turned into a cell by dividing the width.
        layout(0, 0, 800, 100)
    }

    @Test
    fun `shows the monday to sunday week of the current date`() {
        val days = legend().weekDays()

        assertEquals(LocalDate(2024, 3, 11), days.first())
        assertEquals(LocalDate(2024, 3, 17), days.last())
        assertEquals(7, days.size)
    }

    @Test
    fun `a day with reports gets its first mark only when forced`() {
        val view = legend()
        // Two reports and four busy flags for the Wednesday; only three marks come back for it.
        view.setData(listOf(Day(wednesday, reportsCount = 2, currentDayBusyLevel = listOf(false, true, false, true))))

        // Without forcing, the first mark is false even though the day has reports.
        assertEquals(listOf(false, true, false), view.marksOf(wednesday))
        view.setShowReportMarkForced(true)
        assertEquals(listOf(true, true, false), view.marksOf(wednesday))
        // A day with no data gives an empty list of marks, not false flags.
        assertEquals(emptyList<Boolean>(), view.marksOf(wednesday.plusDays(1)))
    }

    @Test
    fun `holidays and non working days are days off, weekends without data too`() {
        val view = legend()
        view.setData(
            listOf(
                Day(wednesday, isHoliday = true),
                Day(wednesday.plusDays(1), isWorkday = false),
                Day(wednesday.plusDays(3), isWorkday = true)
            )
        )

        assertTrue(view.isDayOff(wednesday))
        assertTrue(view.isDayOff(wednesday.plusDays(1)))
        // Friday has no data and is a weekday, so it is a working day.
        assertFalse(view.isDayOff(wednesday.plusDays(2)))
        // A Saturday that the data marks as a workday is not a day off.
        assertFalse(view.isDayOff(wednesday.plusDays(3)))
        // Sunday has no data and is a day off because it is a weekend.
        assertTrue(view.isDayOff(wednesday.plusDays(4)))
    }

    @Test
    fun `taps on the first cell and on a day reach their listeners`() {
        val view = legend()
        var firstClicks = 0
        var clicked: LocalDate? = null
        view.setOnFirstDayClicked { firstClicks++ }
        view.setOnDayClicked { clicked = it }

        // x = 50 falls in the first cell, which fires only the first-cell listener and no day.
        view.onTouchEvent(up(50f))
        // 800 / 8 gives cells 100 px wide, so x = 250 is the third cell; the first cell is not a
        // day, which makes this cell the Tuesday.
        view.onTouchEvent(up(800f / 8 * 2 + 50))

        assertEquals(1, firstClicks)
        assertEquals(LocalDate(2024, 3, 12), clicked)
    }

    @Test
    fun `the current date subject replays the last date set`() {
        val view = legend()
        view.setCurrentDate(wednesday.plusDays(2))

        // The subscription starts after the date was set, yet it still receives that date, so the
        // subject replays its latest value.
        val seen = view.currentDateChangeSubject.take(1).blockingFirst()

        assertEquals(wednesday.plusDays(2), seen)
    }

    /**
     * Only an ACTION_UP event is sent, with no matching down, and it is enough for the view to
     * count a tap.
     */
    private fun up(x: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0)
    }
}
