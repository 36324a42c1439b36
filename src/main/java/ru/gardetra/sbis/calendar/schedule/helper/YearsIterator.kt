package ru.gardetra.sbis.calendar.schedule.helper

import org.joda.time.LocalDate

/**
 * Итератор, возвращающий первые дни годов.
 *
 * @property startValue первоначальное стартовое значение.
 * @property endValue конечное значение, при котором прекращает работу итератор.
 */
class YearsIterator(private val startValue: LocalDate, private val endValue: LocalDate) :
    Iterator<LocalDate> by DateIterator(
        endDate = endValue,
        getStartDate = { times ->
            startValue.plusYears(times).dayOfYear().withMinimumValue()
        }
    )
