package ru.gardetra.sbis.motivation_screens.features.common

import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.utils.CalendarUtils

/**
 * Months are zero-based Calendar values, so these divisors map 0..11 to halves 1..2 and quarters
 * 1..4.
 */
const val MONTHS_IN_HALF_YEAR = 6

const val MONTHS_IN_QUARTER = 3

/** Названия кварталов */
val quartersNames = listOf(
    R.string.quarter_1,
    R.string.quarter_2,
    R.string.quarter_3,
    R.string.quarter_4
)

/** Названия полугодий */
val halfYearsNames = listOf(
    R.string.half_year_1,
    R.string.half_year_2
)

/** Границы кварталов: пары из первого и последнего месяца квартала */
private val quarters = setOf(
    0 to 2,
    3 to 5,
    6 to 8,
    9 to 11,
)

/** Границы полугодий: пары из первого и последнего месяца полугодия */
private val halsYears = setOf(
    0 to 5,
    6 to 11,
)

/** Получить следующий день */
fun Date.getNextDay(): Date =
    with(toCalendar()) {
        // Calendar.add rolls over month and year boundaries: the 31st of January becomes the 1st
        // of February.
        add(Calendar.DAY_OF_MONTH, 1)
        time
    }

/** Получить предыдущий день */
fun Date.getPreviousDay(): Date =
    with(toCalendar()) {
        add(Calendar.DAY_OF_MONTH, -1)
        time
    }

/** Получить дату с начала дня */
fun Calendar.getDateWithStartOfDay(): Date = CalendarUtils.getDateStart(this).time

/** Получить дату с конца дня */
fun Calendar.getDateWithEndOfDay(): Date = CalendarUtils.getDateEnd(this).time

/** Получить дату с начала месяца */
fun Date.getStartOfMonth(): Date =
    with(Calendar.getInstance()) {
        time = this@getStartOfMonth
        set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        getDateWithStartOfDay()
    }

/** Получить дату с конца месяца */
fun Date.getEndOfMonth(): Date =
    with(Calendar.getInstance()) {
        // getActualMaximum uses this date's own month and year, so February yields 28 or 29.
        time = this@getEndOfMonth
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        getDateWithEndOfDay()
    }

/** Получить дату с начала квартала */
fun Date.getStartOfQuarter(): Date =
    with(Calendar.getInstance()) {
        // For month 7, quarterNumber is 7 / 3 + 1 = 3, and the start month is (3 - 1) * 3 = 6.
        time = this@getStartOfQuarter
        set(Calendar.MONTH, (quarterNumber - 1) * MONTHS_IN_QUARTER)
        set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        getDateWithStartOfDay()
    }

/** Получить дату с конца квартала */
fun Date.getEndOfQuarter(): Date =
    with(Calendar.getInstance()) {
        // For month 7, the end month is 3 * 3 - 1 = 8. get() makes the calendar recompute its
        // fields, so the maximum below is taken for that month.
        time = this@getEndOfQuarter
        // Сбросить день, чтобы смена месяца не перенесла дату на следующий месяц
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, (quarterNumber * MONTHS_IN_QUARTER) - 1)
        get(Calendar.MONTH)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        getDateWithEndOfDay()
    }

/** Получить дату конца полугодия */
fun Date.getEndOfHalfYear(): Date =
    with(Calendar.getInstance()) {
        // For month 7, halfYearNumber is 7 / 6 + 1 = 2, and the end month is 2 * 6 - 1 = 11.
        time = this@getEndOfHalfYear
        // Сбросить день, чтобы смена месяца не перенесла дату на следующий месяц
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, (halfYearNumber * MONTHS_IN_HALF_YEAR) - 1)
        get(Calendar.MONTH)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        getDateWithEndOfDay()
    }

/** Получить дату начала полугодия */
fun Date.getStartOfHalfYear(): Date =
    with(Calendar.getInstance()) {
        // For month 4, halfYearNumber is 1, so the start month is 0.
        time = this@getStartOfHalfYear
        set(Calendar.MONTH, (halfYearNumber - 1) * MONTHS_IN_HALF_YEAR)
        set(Calendar.DAY_OF_MONTH, 1)
        getDateWithStartOfDay()
    }

/** Получить дату с начала года */
fun Date.getStartOfYear(): Date =
    with(Calendar.getInstance()) {
        time = this@getStartOfYear
        set(Calendar.MONTH, Calendar.JANUARY)
        set(Calendar.DAY_OF_MONTH, 1)
        getDateWithStartOfDay()
    }

/** Получить дату с конца года */
fun Date.getEndOfYear(): Date =
    with(Calendar.getInstance()) {
        time = this@getEndOfYear
        set(Calendar.MONTH, Calendar.DECEMBER)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        getDateWithEndOfDay()
    }

/**
 * Имеют две даты разный год или не имеют.
 */
fun Date.hasDifferentYearThan(other: Date): Boolean =
    toCalendar().get(Calendar.YEAR) != other.toCalendar().get(Calendar.YEAR)

/** Получить номер полугодия */
private val Calendar.halfYearNumber
    get() = (this[Calendar.MONTH] / MONTHS_IN_HALF_YEAR) + 1

/** Получить номер квартала */
private val Calendar.quarterNumber
    get() = (this[Calendar.MONTH] / MONTHS_IN_QUARTER) + 1

/** Получить месяц */
val Calendar.month
    get() = this[Calendar.MONTH]

/** Дата [startDate] является началом квартала, а дата [endDate] концом квартала ? */
fun isQuarter(startDate: Date, endDate: Date): Boolean {
    // Only months are compared below, so a range spanning two years is rejected first.
    if (startDate.hasDifferentYearThan(endDate)) {
        return false
    }

    // Days are ignored. A range from the 15th of January to the 3rd of March still matches quarter
    // 0 to 2.
    return quarters.contains(startDate.toCalendar().month to endDate.toCalendar().month)
}

/** Дата [startDate] является началом полугодия, а дата [endDate] концом полугодия ? */
fun isHalfYear(startDate: Date, endDate: Date): Boolean {
    if (startDate.hasDifferentYearThan(endDate)) {
        return false
    }

    // Days are ignored here too. Only the month pair must equal 0 to 5 or 6 to 11.
    return halsYears.contains(startDate.toCalendar().month to endDate.toCalendar().month)
}
