/*
 * Counts whole days from 1 January of year 1 to a date, adding the default zone's offset to both
 * instants first so daylight-saving shifts don't drop a day.
 */
@file:JvmName("GreedPositionHelperKt")

package ru.gardetra.sbis.calendar.schedule.helper

import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.TimeZone

/**
 * Получить количество дней с начала эры, учитывая летнее время
 */
fun LocalDate.getDaysFromStartEra() = with(Duration(localMillis(milliSecEpoch), localMillis(toDate().time))) {
    standardDays.toInt()
}

fun LocalDateTime.getDaysFromStartEra() = with(Duration(localMillis(milliSecEpoch), localMillis(toDate().time))) {
    standardDays.toInt()
}

/**
 * The offset is taken at that same instant, so summer and winter midnights both land on exact day
 * boundaries.
 */
private fun localMillis(time: Long): Long = time + TimeZone.getDefault().getOffset(time)

private val milliSecEpoch: Long by lazy {
    LocalDate(1, 1, 1).toDate().time
}
