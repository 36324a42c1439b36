/*
 * Drops the subtype-name and all-day pair from a combined period triple, keeping start and end as
 * a pair in the same order.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime

/**
 * Преобразование в пару даты и времени.
 */
internal object PeriodTimeOffPairMapper :
    (Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>) -> Pair<LocalDateTime, LocalDateTime> {
    override fun invoke(triple: Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>): Pair<LocalDateTime, LocalDateTime> {
        return Pair(triple.first, triple.second)
    }
}
