/*
 * Tells whether two date ranges last the same number of minutes and start in the same month of the
 * year.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * Проверка равенства длительности двух периодов и совпадения месяца их начала.
 */
private object SamePeriodChecker : (
    Pair<LocalDateTime, LocalDateTime>,
    Pair<LocalDateTime, LocalDateTime>,
) -> Boolean {

    /**
     * Both durations become whole minutes between epoch milliseconds, so 09:00–11:00 and
     * 14:00–16:00 both give 120. The month check ignores the year.
     */
    override fun invoke(
        leftRange: Pair<LocalDateTime, LocalDateTime>,
        rightRange: Pair<LocalDateTime, LocalDateTime>
    ) = Period(
        leftRange.first.toDate().time,
        leftRange.second.toDate().time,
        PeriodType.minutes()
    ) == Period(
        rightRange.first.toDate().time,
        rightRange.second.toDate().time,
        PeriodType.minutes()
    ) && leftRange.first.monthOfYear == rightRange.first.monthOfYear
}
