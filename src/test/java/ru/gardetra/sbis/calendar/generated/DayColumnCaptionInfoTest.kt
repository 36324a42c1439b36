package ru.gardetra.sbis.calendar.generated

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Шапка колонки дня хранит одно из значений: после очистки в ней нет ни одного, а равные шапки равны и в хеш-наборе.
 */
class DayColumnCaptionInfoTest {

    @Test
    fun `a cleared caption holds no type, like a fresh one`() {
        val caption = DayColumnCaptionInfo().apply {
            setValue(DayHeaderInfo("Пн, 3"))
            clear()
        }

        assertNull(caption.getType())
        assertFalse(caption.isDayHeaderInfo())
        assertEquals(DayColumnCaptionInfo(), caption)
    }

    @Test
    fun `equal captions collapse in a hash set`() {
        fun caption() = DayColumnCaptionInfo().apply { setValue(ShiftInfo(startMinutes = 540, endMinutes = 1080, shiftCount = 1)) }

        assertEquals(1, hashSetOf(caption(), caption()).size)
    }
}
