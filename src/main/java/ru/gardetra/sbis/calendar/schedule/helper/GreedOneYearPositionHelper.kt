/*
 * Restricts the year grid to a single calendar year, from January 1 of year to January 1 of the
 * next year, and yearsInteractor yields no extra year dates.
 */
package ru.gardetra.sbis.calendar.schedule.helper

import org.joda.time.LocalDate

class GreedOneYearPositionHelper(year: Int) : GreedYearPositionHelper() {
    init {
        initialLocalDate = LocalDate(year, 1, 1)
        endLocalDate = initialLocalDate.plusYears(1)
    }

    override fun yearsInteractor(startDate: LocalDate, endDate: LocalDate): Iterator<LocalDate> {
        return EmptyIterator
    }
}
