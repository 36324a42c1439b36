/*
 * Iterates every day from startValue through endValue inclusive, and yields nothing when
 * startValue is after endValue.
 */
package ru.gardetra.sbis.calendar.schedule.helper

import org.joda.time.LocalDate

class DaysIterator(private val startValue: LocalDate, private val endValue: LocalDate) :
        Iterator<LocalDate> by DateIterator(endValue, { startValue.plusDays(it) })
