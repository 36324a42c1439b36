/*
 * Iterates each calendar day from the start date to the end date, both inclusive; an end date
 * earlier than the start yields no days.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import org.joda.time.LocalDate

internal class JodaDayIterable(private val from: LocalDate, private val endDate: LocalDate) : Iterable<LocalDate> {
    override fun iterator(): Iterator<LocalDate> {
        return JodaMonthIterator(from, endDate)
    }

    class JodaMonthIterator(
        from: LocalDate,
        private val endDate: LocalDate
    ) : Iterator<LocalDate> {
        private var result: LocalDate = from

        override fun hasNext(): Boolean {
            return result <= endDate
        }

        override fun next(): LocalDate {
            val result = result
            // The cursor moves only after the current day is captured, so the first call returns
            // the start date itself.
            this.result = this.result.plusDays(1)
            return result
        }
    }
}
