package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import org.joda.time.LocalDate

/**
 * Итератор дат, принимающий [startValue] и [endValue] дату и итерирующий их по дням.
 *
 * @property startValue дата-начало диапазона.
 * @property endValue дата-окончание диапазона.
 * @see DateIterator
 *
 */
class DaysIterator(
        private val startValue: LocalDate,
        private val endValue: LocalDate
) : Iterator<LocalDate> by DateIterator(endValue, { startValue.plusDays(it) })
