/*
 * Caps a duration in milliseconds so that a time off starting at the given date cannot run past
 * midnight.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.Duration
import org.joda.time.LocalDateTime

/**
 * Ограничение максимальной продолжительности отгула концом дня.
 *
 * @param date дата.
 */
internal class MaxDurationLimit(private val date: LocalDateTime) : (Long) -> Long {
    /**
     * For a date at 22:00 the cap is 7,200,000 ms, two hours; shorter durations pass unchanged.
     */
    override fun invoke(duration: Long): Long = duration.coerceAtMost(
        Duration(
            date.toDateTime(),
            date.toDateTime()
                .plusDays(1)
                .withTimeAtStartOfDay()
        ).millis
    )
}
