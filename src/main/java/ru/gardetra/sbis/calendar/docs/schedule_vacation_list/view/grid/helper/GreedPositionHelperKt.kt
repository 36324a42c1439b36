@file:JvmName("GreedPositionHelperKt")

package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDateTime

/**
 * Момент начала эры в миллисекундах.
 */
private val milliSecEpoch: Long by lazy {
    // Both this value and getDaysFromStartEra go through toDate() in the default time zone, so the
    // zone offset cancels out.
    LocalDateTime(0L, DateTimeZone.UTC).toDate().time
}

/**
 * Количество дней прошедших с начала эры.
 */
fun getDaysFromStartEra(date: LocalDateTime): Int =
    Duration(milliSecEpoch, date.toDate().time).standardDays.toInt()
