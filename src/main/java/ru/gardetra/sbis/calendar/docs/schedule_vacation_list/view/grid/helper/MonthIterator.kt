/*
 * Iterates month by month by delegating to DateIterator with endValue as the bound and a function
 * mapping step n to the first day of the month n months after startValue.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import org.joda.time.LocalDate

/**
 * Итератор с шагом в [month][org.joda.time.Months] от [startValue] до [endValue]
 */
internal class MonthIterator(
        private val startValue: LocalDate,
        private val endValue: LocalDate
) : Iterator<LocalDate> {
    private val dateIterator = DateIterator(endValue, {
        startValue.plusMonths(it).dayOfMonth().withMinimumValue()
    })

    override fun hasNext(): Boolean {
        return dateIterator.hasNext()
    }

    override fun next(): LocalDate {
        return dateIterator.next()
    }
}
