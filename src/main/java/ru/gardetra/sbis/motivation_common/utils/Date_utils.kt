/*
 * Builds a short label for a date: the day number followed by the lowercased short month name.
 */
package ru.gardetra.sbis.motivation_common.utils

import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils

private const val TEMPLATE_ONLY_DAY = "d"

/**
 * Formats the month with SHORT_MONTH and lowercases it in the default locale, then puts the day,
 * formatted with the one-letter day pattern, in front.
 */
fun formatDayMonthShort(date: Date) =
        DateFormatUtils.format(date, DateFormatTemplate.SHORT_MONTH).lowercase(Locale.getDefault()).let {
            "${DateFormatUtils.format(date, TEMPLATE_ONLY_DAY)} $it"
        }
