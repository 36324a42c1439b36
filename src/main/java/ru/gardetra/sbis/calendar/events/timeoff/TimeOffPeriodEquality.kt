/*
 * Both dates are turned into epoch milliseconds through toDate(), which uses the default time
 * zone. The minute-typed Period between them is then compared alongside the start month and the
 * subtype pair.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * Считает периоды отгула равными, если совпадают их длительность в минутах, месяц начала
 * и выбранный подтип.
 */
internal object TimeOffPeriodEquality : (
    Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>,
    Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>) -> Boolean {

    override fun invoke(
        period1: Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>,
        period2: Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>
    ): Boolean {
        // For example, 10:00–11:30 on the 3rd and 14:00–15:30 on the 20th of the same month, with
        // the same subtype, both give 90 minutes and count as equal. Month numbers ignore the
        // year, so January 2023 matches January 2024.
        return Period(
            period1.first.toDate().time,
            period1.second.toDate().time,
            PeriodType.minutes()
        ) == Period(
            period2.first.toDate().time,
            period2.second.toDate().time,
            PeriodType.minutes()
        )
                && (period1.first.monthOfYear == period2.first.monthOfYear)
                && (period1.third == period2.third)
    }
}
