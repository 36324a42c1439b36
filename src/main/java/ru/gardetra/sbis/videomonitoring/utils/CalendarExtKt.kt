package ru.gardetra.sbis.videomonitoring.utils

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Минимально возможная дата в UNIX (01.01.70).
 */
val UNIX_MIN_DATE = GregorianCalendar(1970, Calendar.JANUARY, 1)

/**
 * Максимально возможная дата (31.12.2070).
 */
val UNIX_MAX_DATE = GregorianCalendar(2070, Calendar.DECEMBER, 31)

/**
 * Создает копию [Calendar].
 */
fun Calendar.copy() = Calendar.getInstance().apply {
    // Only the instant is copied; the copy takes the default time zone and locale, so its year,
    // month and day fields can differ from the source's if the source uses another zone.
    timeInMillis = this@copy.timeInMillis
}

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
 * Функция, похожая на [resetSecondAndMillis], которая, кроме того, создает копию. Чтобы не изменять исходник.
 */
fun Calendar.copyAndResetSecondAndMillis(): Calendar = copy().resetSecondAndMillis()

/**
 * Возвращает true, если дата календаря совпадает с текущей или находится в будущем.
 */
fun Calendar.isTodayOrFuture(): Boolean {
    // Each calendar's fields are read in its own time zone.
    val now = Calendar.getInstance()
    return when {
        sameDay(now) -> true
        // The checks go from the largest field down: a later year wins whatever the month, and a
        // later month in the same year wins whatever the day.
        year > now.year -> true
        year == now.year && month > now.month -> true
        year == now.year && month == now.month && dayOfMonth > now.dayOfMonth -> true
        else -> false
    }
}

/**
 * Возвращает количество дней, прошедших с момента 01.01.1970.
 */
fun Calendar.daysFromEpoch(): Int = daysBetween(UNIX_MIN_DATE, this)

/**
 * Расчет кол-ва дней между переданными датами.
 * @param start календарь, от которого идет отсчет
 * @param end календарь, до которого идет отсчет
 */
private fun daysBetween(start: Calendar, end: Calendar): Int {
    // UNIX_MIN_DATE is built in the default time zone, so days are counted from local midnight
    // rather than UTC midnight.
    val millis = end.timeInMillis - start.timeInMillis
    // toDays truncates toward zero: 36 hours gives 1, 23 hours gives 0, and minus 25 hours gives
    // -1.
    return TimeUnit.MILLISECONDS.toDays(millis).toInt()
}

/**
 * Указывает является ли день календаря идентичным дню переданного аргумента.
 */
fun Calendar.sameDay(otherDay: Calendar): Boolean {
    // Time of day is ignored, and each side's fields come from its own time zone.
    return year == otherDay.year && month == otherDay.month && dayOfMonth == otherDay.dayOfMonth
}

/**
 * Указывает является ли дата и час календаря идентичными дате и часу переданного аргумента.
 */
fun Calendar.sameDateAndHour(other: Calendar): Boolean {
    // Minutes and smaller fields are ignored, so 10:05 and 10:59 on the same date match.
    return year == other.year && month == other.month && dayOfMonth == other.dayOfMonth
            && hourOfDay == other.hourOfDay
}

/**
 * Возвращает значение текущего времени в миллисекундах на момент вызова.
 */
val currentTime: Long
    get() = Calendar.getInstance().timeInMillis

/**
 * Ограничивает значение календаря текущими датой и временем.
 */
fun Calendar.coerceAtMostCurrentDateTime(): Calendar =
        apply { timeInMillis = timeInMillis.coerceAtMost(currentTime) }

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
