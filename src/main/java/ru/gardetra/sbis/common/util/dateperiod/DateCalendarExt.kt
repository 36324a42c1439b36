@file:JvmName("DateCalendarExt")

package ru.gardetra.sbis.common.util.dateperiod

import java.util.Calendar
import java.util.Date

/**
 * Календарь по умолчанию, установленный на момент этой даты.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * Та же дата без времени: начало дня в часовом поясе по умолчанию.
 */
fun Date.withoutTime(): Date = toCalendar().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
