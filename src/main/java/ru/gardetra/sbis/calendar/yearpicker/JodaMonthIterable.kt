/*
 * Yields `months` dates, each `from` plus a whole number of months. Starting at a month's start
 * with 4, it gives that month and the next three. Each call to iterator() starts counting again
 * from zero.
 */
package ru.gardetra.sbis.calendar.yearpicker

import org.joda.time.LocalDate

class JodaMonthIterable(
    private val from: LocalDate,
    private val months: Int
) : Iterable<LocalDate> {

    class JodaMonthIterator(
        private val from: LocalDate,
        private val months: Int
    ) : Iterator<LocalDate> {

        private var currentStep = 0

        override fun hasNext(): Boolean = currentStep < months

        override fun next(): LocalDate {
            // Each step adds months to `from` itself rather than to the previous result, so a
            // clamped month end does not carry into later months.
            return from.plusMonths(currentStep).apply { currentStep++ }
        }
    }

    override fun iterator(): Iterator<LocalDate> =
        JodaMonthIterator(from, months)
}
