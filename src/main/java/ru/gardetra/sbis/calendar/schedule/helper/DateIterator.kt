/*
 * Yields the dates next(0), next(1), and so on while each stays on or before endValue, so the end
 * date is inclusive.
 */
package ru.gardetra.sbis.calendar.schedule.helper

import org.joda.time.LocalDate

internal class DateIterator(
        private val endValue: LocalDate,
        val next: (Int) -> LocalDate
) : Iterator<LocalDate> {
    private var iterator = 0

    override fun hasNext(): Boolean = next.invoke(iterator) <= endValue

    override fun next(): LocalDate = next.invoke(iterator++)
}
