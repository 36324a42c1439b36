/*
 * Turns a millisecond offset into a LocalDateTime counted from midnight of the start date in the
 * default time zone.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import java.util.Date

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

internal class StartDateToLocalDateTime(private val startDate: Date): (Long) -> LocalDateTime {
    override fun invoke(millis: Long): LocalDateTime {
        // The time of day in startDate is dropped, so 0 gives 00:00 and 3600000 gives 01:00.
        val dateTimeMillis = LocalDate(startDate).toDate().time + millis
        return LocalDateTime(dateTimeMillis)
    }
}
