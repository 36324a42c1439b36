package ru.gardetra.sbis.calendar.yearpicker

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Пикер года запрашивает данные по каждому месяцу из [JodaMonthIterable]:
 * ровно `months` дат с шагом в месяц, начиная с `from`.
 */
class JodaMonthIterableTest {

    @Test
    fun `yields months consecutive months starting at from, across a year boundary`() {
        val from = LocalDate(2026, 11, 1)

        val months = JodaMonthIterable(from, 3).toList()

        assertEquals(
            listOf(LocalDate(2026, 11, 1), LocalDate(2026, 12, 1), LocalDate(2027, 1, 1)),
            months
        )
    }

    @Test
    fun `zero months yields nothing and each iteration starts over`() {
        assertTrue(JodaMonthIterable(LocalDate(2026, 1, 1), 0).toList().isEmpty())

        val iterable = JodaMonthIterable(LocalDate(2026, 1, 1), 2)
        assertEquals(iterable.toList(), iterable.toList())
        assertEquals(2, iterable.count())
    }
}
