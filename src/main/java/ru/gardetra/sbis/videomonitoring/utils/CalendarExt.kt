package ru.gardetra.sbis.videomonitoring.utils

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.date_picker.MIN_DATE
import ru.gardetra.sbis.date_picker.getDayOfMonth
import ru.gardetra.sbis.date_picker.getMonth
import ru.gardetra.sbis.date_picker.getYear
import ru.gardetra.sbis.date_picker.sameDay

/**
 * Changes the receiver in place and returns it; only instants later than now are moved back to
 * now.
 */
internal fun Calendar.coerceAtMostCurrentDateTime(): Calendar = apply {
    timeInMillis = timeInMillis.coerceAtMost(Calendar.getInstance().timeInMillis)
}

/**
 * Only the instant is copied; time zone and other settings come from the default getInstance(),
 * not from the receiver.
 */
internal fun Calendar.copy(): Calendar = Calendar.getInstance().apply {
    timeInMillis = this@copy.timeInMillis
}


/**
 * Вернуть новую Calendar с обнуленными секундами и милисекундами
 */
internal fun Calendar.copyAndResetSecondAndMillis(): Calendar =
    copy().apply {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

private fun Calendar.daysBetween(otherCalendar: Calendar): Int {
    val diff = otherCalendar.timeInMillis - timeInMillis
    // toDays truncates toward zero, so 47 h gives 1, -36 h gives -1, and a 23 h span across a
    // clock shift gives 0.
    return TimeUnit.MILLISECONDS.toDays(diff).toInt()
}

/**
 * Counts whole 24 h spans between instants rather than calendar dates, so the result depends on
 * the time of day of both calendars.
 */
internal fun Calendar.daysFromEpoch(): Int = MIN_DATE.daysBetween(this)

internal fun Calendar.isTodayOrFuture(): Boolean {
    val current = Calendar.getInstance()
    // Compares date fields only, so any earlier time today still counts.
    return this.sameDay(current) ||
            this.getYear() > current.getYear() ||
            this.getYear() == current.getYear() && this.getMonth() > current.getMonth() ||
            this.getYear() == current.getYear() && this.getMonth() == current.getMonth() && this.getDayOfMonth() > current.getDayOfMonth()
}

/**
 * Minutes and finer fields are ignored.
 */
internal fun Calendar.sameDateAndHour(otherCalendar: Calendar): Boolean {
    return this.getYear() == otherCalendar.getYear() &&
            this.getMonth() == otherCalendar.getMonth() &&
            this.getDayOfMonth() == otherCalendar.getDayOfMonth() &&
            this.hourOfDay == otherCalendar.hourOfDay
}

/**
 * Минимально возможная дата в UNIX (01.01.70).
 */
val UNIX_MIN_DATE = GregorianCalendar(1970, Calendar.JANUARY, 1)

/**
 * Максимально возможная дата (31.12.2070).
 */
val UNIX_MAX_DATE = GregorianCalendar(2070, Calendar.DECEMBER, 31)

/**
 * Обнуляет в календаре секунды и миллисекунды.
 */
fun Calendar.resetSecondAndMillis(): Calendar {
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    // Mutates the receiver and returns the same instance, so calls can be chained.
    return this
}

/**
 * Обнуляет часы, минуты, секунды и миллисекунды. Т.е. устанавливает все, кроме самой даты, в ноль.
 */
fun Calendar.resetToDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Указывает является ли день календаря идентичным дню переданного аргумента.
 */
fun Calendar.sameDay(otherDay: Calendar): Boolean {
    // Time of day is ignored, and each side's fields come from its own time zone.
    return year == otherDay.year && month == otherDay.month && dayOfMonth == otherDay.dayOfMonth
}

/**
 * Возвращает значение текущего времени в миллисекундах на момент вызова.
 */
val currentTime: Long
    get() = Calendar.getInstance().timeInMillis

/**
 * Геттер для получения текущего дня месяца на основе календаря.
 */
val Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)

/**
 * Геттер для получения текущего часа дня на основе календаря.
 */
var Calendar.hourOfDay: Int
    get() = get(Calendar.HOUR_OF_DAY)
    set(value) {
        set(Calendar.HOUR_OF_DAY, value)
    }

/**
 * Геттер для получения текущей минуты часа на основе календаря.
 */
var Calendar.minute: Int
    get() = get(Calendar.MINUTE)
    set(value) {
        set(Calendar.MINUTE, value)
    }

/**
 * Геттер для получения текущего месяца на основе календаря.
 */
val Calendar.month: Int
    get() = get(Calendar.MONTH)

/**
 * Геттер для получения текущего года на основе календаря.
 */
val Calendar.year: Int
    get() = get(Calendar.YEAR)
