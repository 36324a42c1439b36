package ru.gardetra.sbis.common.util.date

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Число дней между датами [BaseDateUtils.daysBetween] считается по календарю, а не по часам.
 */
class BaseDateUtilsTest {

    @Test
    fun `через весенний перевод часов дни считаются по календарю`() {
        val defaultTimeZone = TimeZone.getDefault()
        val berlin = ZoneId.of("Europe/Berlin")
        TimeZone.setDefault(TimeZone.getTimeZone(berlin))
        try {
            // В ночь на 31.03.2024 в Берлине часы переводят вперёд: сутки короче на час.
            val start = Date.from(ZonedDateTime.of(2024, 3, 30, 12, 0, 0, 0, berlin).toInstant())
            val end = Date.from(ZonedDateTime.of(2024, 4, 2, 12, 0, 0, 0, berlin).toInstant())

            assertEquals(3L, BaseDateUtils.daysBetween(start, end))
        } finally {
            TimeZone.setDefault(defaultTimeZone)
        }
    }
}
