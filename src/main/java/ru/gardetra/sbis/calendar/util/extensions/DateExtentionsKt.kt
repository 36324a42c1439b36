@file:JvmName("DateExtentionsKt")

package ru.gardetra.sbis.calendar.util.extensions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.LocalDate
import ru.gardetra.sbis.design.utils.LocaleUtils

/**
 * LLLL is the standalone month name. ''yy adds a literal apostrophe and a two-digit year, so 2023
 * gives the suffix '23.
 */
private val monthYearFormatter = SimpleDateFormat("LLLL''yy", LocaleUtils.getDefaultLocale)
private val monthFormatter = SimpleDateFormat("LLLL", LocaleUtils.getDefaultLocale)
private val shortMonthFormatter = SimpleDateFormat("LLL", LocaleUtils.getDefaultLocale)

@SuppressLint("DefaultLocale")
fun LocalDate.formatMonthYear(): String {
    // The year is shown only for dates outside the current year.
    val formatter = if (LocalDate.now().year == year) monthFormatter else monthYearFormatter
    return formatter.format(this.toDate()).replaceFirstChar { it.uppercase() }
}

@SuppressLint("DefaultLocale")
fun LocalDate.formatShortMonth(): String {
    val raw = shortMonthFormatter.format(this.toDate())
    // Short names longer than three letters are cut to the first three.
    val shortened = if (raw.length == 3) raw else raw.substring(0, 3)
    return shortened.replaceFirstChar { it.uppercase() }
}

/**
 * Uses the local-time fields of the Date. For example, 01:02:03 gives 3723.
 */
fun getSecondsFromMidnight(date: Date): Long = (date.seconds + date.minutes * 60 + date.hours * 3600).toLong()

fun Long.toHHmm(): String {
    val minuteDuration = 60 * 1000L
    // The receiver is milliseconds. For example, 5400000 gives "1:30". Hours are not wrapped at
    // 24.
    return String.format("%d:%02d", (this / minuteDuration) / 60, (this / minuteDuration) % 60)
}
