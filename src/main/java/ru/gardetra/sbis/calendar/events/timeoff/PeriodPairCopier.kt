package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime

/**
 * Простейший мапер периода (пары двух дат) в новый период.
 */
private object PeriodPairCopier : (Pair<LocalDateTime, LocalDateTime>) -> Pair<LocalDateTime, LocalDateTime> {

    /**
     * Builds a new Pair holding the same date objects; Joda LocalDateTime is immutable.
     */
    override fun invoke(current: Pair<LocalDateTime, LocalDateTime>) =
        Pair(current.first, current.second)
}
