/*
 * Drops the subtype part from a combined period triple and keeps only the start and end dates, so
 * consumers get a plain date pair.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime

/**
 * Выделяет из описания периода даты начала и окончания отгула.
 */
internal object TimeOffPeriodDatesMapper : (Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>) ->
Pair<LocalDateTime, LocalDateTime> {

    override fun invoke(it: Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>)
            : Pair<LocalDateTime, LocalDateTime> {
        val (first, second) = it
        return Pair(first, second)
    }
}
