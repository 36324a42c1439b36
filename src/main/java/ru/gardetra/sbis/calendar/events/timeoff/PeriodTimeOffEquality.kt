package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * Проверяет изменился или не изменился период.
 */
internal object PeriodTimeOffEquality : (Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>,
                                        Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>) -> Boolean {
    /**
     * Periods with different dates still count as equal: 10:00–12:00 on the 3rd and on the 20th of
     * one month match. The month is compared without the year, so January of different years
     * matches too.
     */
    override fun invoke(current: Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>,
                        next: Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>): Boolean {
        // Если длительность не изменилась, первая дата из временного интервала в пределах одного месяца
        // и третий элемент совпадает.
        return Period(current.first.toDate().time, current.second.toDate().time, PeriodType.minutes()) ==
                Period(next.first.toDate().time, next.second.toDate().time, PeriodType.minutes()) &&
                current.first.monthOfYear == next.first.monthOfYear && current.third == next.third
    }
}
