package ru.gardetra.sbis.design.period_picker.view.utils

import java.util.Calendar
import java.util.GregorianCalendar

/** Год даты. */
internal val Calendar.year: Int
    @JvmName("yearOf") get() = get(Calendar.YEAR)

/** Месяц даты (0 - январь). */
internal val Calendar.month: Int
    @JvmName("monthOf") get() = get(Calendar.MONTH)

/** Год даты. */
internal fun Calendar.getYear(): Int = get(Calendar.YEAR)

/** Месяц даты (0 - январь). */
internal fun Calendar.getMonth(): Int = get(Calendar.MONTH)

/** Последний день месяца даты. */
internal fun Calendar.getLastDayOfMonth(): Int = getActualMaximum(Calendar.DAY_OF_MONTH)

/** Копия даты без времени (начало дня). */
internal fun Calendar.removeTime(): Calendar =
    GregorianCalendar(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))

/** Первый день текущего месяца. */
internal fun firstDayOfMonthCalendar(): Calendar = Calendar.getInstance().removeTime().apply {
    set(Calendar.DAY_OF_MONTH, 1)
}

/** Последний день текущего месяца. */
internal fun lastDayOfMonthCalendar(): Calendar = Calendar.getInstance().removeTime().apply {
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
}

/** День, отстоящий от [date] на [days] дней. */
internal fun getNextDay(date: Calendar, days: Int): Calendar = date.removeTime().apply {
    add(Calendar.DAY_OF_MONTH, days)
}

/** Последний день года [year]. */
internal fun getLastDateOfYear(year: Int): Calendar = GregorianCalendar(year, Calendar.DECEMBER, 31)

/** Один ли это день (без учёта времени). */
internal fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/** Начало дня в миллисекундах: ключ дня. */
internal fun Calendar.dayKey(): Long = removeTime().timeInMillis

/**
 * Диапазон дней с [start] по [endInclusive].
 */
internal data class CalendarDayRange(
    override val start: Calendar,
    override val endInclusive: Calendar
) : ClosedRange<Calendar>

/** Диапазон дней с этого по [other]. */
internal operator fun Calendar.rangeTo(other: Calendar): CalendarDayRange = CalendarDayRange(this, other)
