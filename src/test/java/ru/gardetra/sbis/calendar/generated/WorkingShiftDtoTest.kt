/*
 * Writes a WorkingShiftDto with writeToParcel, rewinds and reads it back with createFromParcel,
 * then compares every field.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Рабочая смена проходит через Parcel без потерь: читатель следует порядку записи.
 */
@RunWith(RobolectricTestRunner::class)
class WorkingShiftDtoTest {

    @Test
    fun `a working shift reads back from a parcel as it was written`() {
        // mainEvent is null to cover a nullable field, and the second time block has a type. The
        // two schedules differ, 480–1020 against 540–1080, so reading them in swapped order would
        // fail the asserts.
        val shift = WorkingShiftDto(
            EventType.SICK_LEAVE,
            EventTypeDrawInfo(EventType.SICK_LEAVE, title = "Больничный"),
            null,
            arrayListOf(TimeBlockDto(540, 780), TimeBlockDto(780, 840, TimeBlockType.LUNCH)),
            Schedule(planStartTime = 480, planEndTime = 1020, isWorkday = true),
            Schedule(planStartTime = 540, planEndTime = 1080, isWorkday = true),
            true
        )
        val parcel = Parcel.obtain()
        try {
            shift.writeToParcel(parcel, 0)
            // Reading must start from the first byte written.
            parcel.setDataPosition(0)
            val read = WorkingShiftDto.createFromParcel(parcel)

            assertEquals(EventType.SICK_LEAVE, read.dayType)
            assertEquals(shift.drawInfo, read.drawInfo)
            assertNull(read.mainEvent)
            assertEquals(shift.timeBlocks, read.timeBlocks)
            assertEquals(shift.schedulePrev, read.schedulePrev)
            assertEquals(shift.schedule, read.schedule)
            // The last constructor argument, true, must come back.
            assertTrue(read.isUnwantedVacDay)
        } finally {
            parcel.recycle()
        }
    }
}
