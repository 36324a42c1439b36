@file:JvmName("DatePeriodKt")

package ru.gardetra.sbis.motivation.presentation.utils

import java.util.Calendar

/**
 * Возвращает признак попадания отрезка периода в рамки одного года.
 *
 * @param monthFrom порядковый номер месяца начала отрезка периода от [Calendar.JANUARY],
 * @param monthTo   порядковый номер месяца конца отрезка периода от [Calendar.JANUARY],
 * @return признак полного включения отрезка периода в один год.
 */
internal fun DatePeriod.isMonthsRangeWithinOneYear(
        monthFrom: Int,
        monthTo: Int
): Boolean = with(calendarFrom.get(Calendar.YEAR) == calendarTo.get(Calendar.YEAR)) {
    // True only if from is day 1 of monthFrom and to is the last day of monthTo, times ignored.
    // With JANUARY and MARCH, Jan 1–Mar 31 passes and Jan 2–Mar 31 fails.
    this && with(calendarFrom.get(Calendar.YEAR)) {
        from.withoutTime() == createDateWithoutTime(
                this,
                monthFrom,
                calendarFrom.getActualMinimum(Calendar.DAY_OF_MONTH)
        ) &&
                to.withoutTime() == createDateWithoutTime(
                        this,
                        monthTo,
                        calendarTo.getActualMaximum(Calendar.DAY_OF_MONTH)
                )
    }
}
