package ru.gardetra.sbis.videomonitoring.utils

import java.util.Calendar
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

internal fun Calendar.getMinute(): Int = get(Calendar.MINUTE)

internal fun Calendar.setMinute(minute: Int) {
    set(Calendar.MINUTE, minute)
}

internal fun Calendar.getHourOfDay(): Int = get(Calendar.HOUR_OF_DAY)

internal fun Calendar.setHourOfDay(hourOfDay: Int) {
    set(Calendar.HOUR_OF_DAY, hourOfDay)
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
            this.getHourOfDay() == otherCalendar.getHourOfDay()
}
