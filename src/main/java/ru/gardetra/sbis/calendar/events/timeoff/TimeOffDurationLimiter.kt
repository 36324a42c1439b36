/*
 * Caps a duration in milliseconds so it never runs past the midnight that ends the day of the
 * construction date.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlin.math.min
import org.joda.time.Duration
import org.joda.time.LocalDateTime

internal class TimeOffDurationLimiter(private val date: LocalDateTime) : (Long) -> Long {
    /**
     * Example: for a date of 22:00:00.000 the limit is 7,200,000 ms, so an input of 3 hours
     * becomes 2 hours.
     */
    override fun invoke(value: Long) = min(
        value, Duration(
            date.toDateTime(),
            date.toDateTime().plusDays(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        ).millis
    )
}
