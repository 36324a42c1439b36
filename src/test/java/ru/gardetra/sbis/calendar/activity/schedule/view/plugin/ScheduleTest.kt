/*
 * Checks that Schedule here reduces a fact end time past midnight to its remainder within the day
 * and sets isCrossFactTimeNight. The built object, its copy and one read back from a Parcel must
 * all agree.
 */
package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Данные графика смены: фактическое окончание за полночь приводится к остатку от суток и отмечает переход через полночь.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @Test
    fun `a fact end past midnight keeps the crossing flag, also in a copy and a restored parcel`() {
        // 90,000,000 ms is 25 hours; minus 86,400,000 ms for one day leaves 3,600,000 ms.
        val schedule = Schedule(null, null, factEndTime = 90_000_000L)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(schedule, 0)
        // The read must start from the beginning of the written data, so the position is reset
        // first.
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<Schedule>(Schedule::class.java.classLoader)!!
        parcel.recycle()

        listOf(schedule, schedule.copy(), restored).forEach {
            assertEquals(3_600_000L, it.factEndTime)
            assertTrue(it.isCrossFactTimeNight)
        }
    }
}
