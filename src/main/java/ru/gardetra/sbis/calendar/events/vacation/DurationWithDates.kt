/*
 * Returns getDurationDate of the held dates minus the given days, plus both dates; a result of 10
 * and 3 days gives (7, first, second).
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate

internal class DurationWithDates(
    private val model: VacationViewModel,
    private val pair: Pair<LocalDate, LocalDate> ) : (Long) -> Triple<Long, LocalDate, LocalDate> {

    override fun invoke(days: Long): Triple<Long, LocalDate, LocalDate> {
        return Triple(model.getDurationDate(pair.first, pair.second) - days, pair.first, pair.second)
    }
}
