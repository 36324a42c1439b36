/*
 * Formats Joda LocalDate values into month labels with a capitalised first letter, using
 * formatters shared at file level. Also holds two time helpers: seconds since midnight from a
 * Date, and milliseconds as hours:minutes.
 */
package ru.gardetra.sbis.calendar.util.extensions

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.design.utils.LocaleUtils

/**
 * Built once with the default locale at load time and shared by every call; SimpleDateFormat is
 * not thread-safe. The doubled quote prints a literal apostrophe before the two-digit year.
 */
private val monthYearFormatter = SimpleDateFormat("LLLL''yy", LocaleUtils.getDefaultLocale)
private val monthFormatter = SimpleDateFormat("LLLL", LocaleUtils.getDefaultLocale)
private val shortMonthFormatter = SimpleDateFormat("LLL", LocaleUtils.getDefaultLocale)

/**
 * Форматирование даты, если дата из текущего года - то выводится месяц, иначе месяц и год.
 * Формат: "Месяц'гг". Например, "Март'21".
 */
@SuppressLint("DefaultLocale")
fun LocalDate.formatMonthYear(): String {
    // The year is compared with today's on every call, so one date can change format across a new
    // year.
    var monthYearStrResult = if (LocalDate.now().year == this.year) {
        monthFormatter.format(this.toDate())
    } else {
        monthYearFormatter.format(this.toDate())
    }
    if (monthYearStrResult.isNotEmpty()) {
        // Only the first character is upper-cased; the rest keeps the formatter's case.
        monthYearStrResult = monthYearStrResult[0].toString().uppercase() + monthYearStrResult.substring(1)
    }
    return monthYearStrResult
}

/**
 * Форматирует месяц в строку, формат: трёхбуквенное название месяца. Например,
 * "Мар".
 */
@SuppressLint("DefaultLocale")
fun LocalDate.formatShortMonth(): String {
    var shortMonthStrResult = shortMonthFormatter.format(this.toDate())
    // Longer abbreviations are cut to their first three characters.
    if (shortMonthStrResult.length > 3) {
        shortMonthStrResult = shortMonthStrResult.substring(0, 3)
    }
    if(shortMonthStrResult.isNotEmpty()){
        shortMonthStrResult = shortMonthStrResult[0].toString().uppercase() + shortMonthStrResult.substring(1)
    }
    return shortMonthStrResult
}

/**
 * Reads the Date's hour, minute and second fields, so 01:02:03 gives 3 + 120 + 3600 = 3723.
 */
fun Date.getSecondsFromMidnight(): Long =
    (seconds + minutes * 60 + hours * 3600).toLong()

/**
 * The receiver is milliseconds and hours do not wrap at 24: 5400000 gives 1 hour 30 minutes,
 * printed "1:30".
 */
fun Long.toHHmm(): String {
    val hours = (this / 1000 / 60) / 60
    val minutes = (this / 1000 / 60) % 60
    return String.format("%d:%02d", hours, minutes)
}
