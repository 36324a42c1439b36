/*
 * Iterates year by year through DateIterator with endValue as the bound, mapping step n to the
 * first day of the year n years after startValue, so a mid-year start still yields year starts.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import org.joda.time.LocalDate

/**
 * Итератор с шагом в [год][org.joda.time.Years] от [startValue] до [endValue]
 */
internal class YearsIterator(private val startValue: LocalDate, private val endValue: LocalDate) : Iterator<LocalDate> {
    private val dateIterator = DateIterator(endValue) {
        startValue.plusYears(it).dayOfYear().withMinimumValue()
    }


    override fun hasNext(): Boolean {
        return dateIterator.hasNext()
    }

    override fun next(): LocalDate {
        return dateIterator.next()
    }
}
