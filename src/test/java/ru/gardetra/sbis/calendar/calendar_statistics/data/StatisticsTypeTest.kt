package ru.gardetra.sbis.calendar.calendar_statistics.data

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Тип статистики календаря по выбранному диапазону дат и подпись периода.
 */
class StatisticsTypeTest {

    /** A range over several years that starts after January 1 and ends before December 31 is not several full years. */
    @Test
    fun `range over years from mid January to mid December is shown with its dates`() {
        val type = StatisticsType.of(LocalDate(2020, 1, 15), LocalDate(2022, 12, 10))

        assertEquals(StatisticsType.AnotherType::class.java, type.javaClass)
        assertEquals("15.01.20 - 10.12.22", type.periodString)
    }
}
