/*
 * Checks that DateParseUtils.parseDate accepts a timestamp with six fractional digits and an
 * offset.
 */
package ru.gardetra.sbis.common.util.date

import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Разбор дат сервиса [DateParseUtils.parseDate] по стандартным шаблонам.
 */
class DateParseUtilsTest {

    @Test
    fun `дата с шестью знаками долей секунды разбирается до миллисекунд`() {
        val date = DateParseUtils.parseDate("2024-05-06 12:34:56.123456+03:00")

        // 12:34:56 at +03:00 is 09:34:56 UTC, and the fraction .123456 survives only as .123
        // milliseconds.
        assertEquals(Date.from(Instant.parse("2024-05-06T09:34:56.123Z")), date)
    }
}
