package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime

/**
 * Объединение выбранного периода и флага в пару.
 *
 * @return Пара из даты начала и окончания периода и флага.
 */
private object PairWithFlag : Function2<Pair<LocalDateTime, LocalDateTime>, Boolean, Pair<Pair<LocalDateTime, LocalDateTime>, Boolean>> {
    /**
     * The date pair is kept whole and nested, so the result is ((start, end), flag).
     */
    override fun invoke(
        datePair: Pair<LocalDateTime, LocalDateTime>,
        flag: Boolean
    ): Pair<Pair<LocalDateTime, LocalDateTime>, Boolean> = datePair to flag
}
