package ru.gardetra.sbis.date_picker

import java.util.Calendar
import java.util.Date

/** Наименьшая дата пикера: 1 января 1970. */
val MIN_DATE: Calendar
    get() = Calendar.getInstance().apply {
        clear()
        set(1970, Calendar.JANUARY, 1)
    }

/** Наибольшая дата пикера: 31 декабря 2100. */
val MAX_DATE: Calendar
    get() = Calendar.getInstance().apply {
        clear()
        set(2100, Calendar.DECEMBER, 31)
    }

/** Сегодня, начало дня. */
fun getCurrentDay(): Calendar = Calendar.getInstance().toDay()

/** Дата в виде [Calendar]. */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/** Год даты. */
fun Calendar.getYear(): Int = get(Calendar.YEAR)

/** Месяц даты, от 0 (январь). */
fun Calendar.getMonth(): Int = get(Calendar.MONTH)

/** День месяца даты. */
fun Calendar.getDayOfMonth(): Int = get(Calendar.DAY_OF_MONTH)

/** Даты [this] и [other] приходятся на один день. */
fun Calendar.sameDay(other: Calendar): Boolean =
    getYear() == other.getYear() && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/** Первый день месяца даты, начало дня. */
fun Calendar.toMonth(): Calendar = toDay().apply { set(Calendar.DAY_OF_MONTH, 1) }

/** Начало дня даты. */
internal fun Calendar.toDay(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Дата [year]-[month]-[day], начало дня. */
internal fun dateOf(year: Int, month: Int, day: Int): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, month, day)
}

/** Последний день месяца даты. */
internal fun Calendar.toMonthEnd(): Calendar = toMonth().apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
