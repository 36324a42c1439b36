@file:JvmName("GreedPositionHelperKt")

package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDateTime

/**
 * Момент начала эры в миллисекундах.
 */
private val milliSecEpoch: Long by lazy {
    // Both this value and getDaysFromStartEra are converted in UTC, so no zone offset or
    // daylight saving shift applies.
    LocalDateTime(0L, DateTimeZone.UTC).toDateTime(DateTimeZone.UTC).millis
}

/**
 * Количество дней прошедших с начала эры.
 */
fun getDaysFromStartEra(date: LocalDateTime): Int =
    Duration(milliSecEpoch, date.toDateTime(DateTimeZone.UTC).millis).standardDays.toInt()
