package ru.gardetra.sbis.motivation_screens.features.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R

/**
 * Each pattern is formatted on its own and the parts are joined, so the day and the month are
 * separated by a space.
 */
private const val TEMPLATE_ONLY_DAY = "d"
private const val TEMPLATE_ONLY_MONTH = "MMM"
/**
 * The doubled quote prints a literal apostrophe before the two-digit year: a year of 2023 gives
 * "'23", glued straight after the month.
 */
private const val TEMPLATE_ONLY_YEAR = "''yy"

/**
 * Возвращает короткое строковое представление дня и месяца даты.
 */
private fun Date.formatDayMonthShort(): String =
    "${DateFormatUtils.format(this, TEMPLATE_ONLY_DAY)} ${DateFormatUtils.format(this, TEMPLATE_ONLY_MONTH)}"

/**
 * Возвращает короткое строковое представление сегодняшней даты, даты если это текущий год и за прошлые года полную даты.
 */
fun Date.formatListDate(resourceProvider: ResourceProvider): String =
    when {
        // Today must be checked before the current year, since today also falls in the current
        // year and would otherwise show as day and month.
        BaseDateUtils.isToday(this) -> resourceProvider.getString(R.string.design_date_today)
        BaseDateUtils.isThisYear(this) -> formatDayMonthShort()
        else -> formatWithShortMonthAsGenitiveAndShortYear()
    }

/**
 * Возвращает название месяца, с заглавной буквой.
 */
fun formatMonth(date: Date): String =
    SimpleDateFormat("LLLL", Locale.getDefault())
        .format(date)
        .replaceFirstChar { it.titlecaseChar() }

/**
 * Возвращает короткое строковое представление даты, с коротким значением месяца в родительном падеже.
 */
private fun Date.formatWithShortMonthAsGenitiveAndShortYear(): String =
    "${DateFormatUtils.format(this, TEMPLATE_ONLY_DAY)} ${DateFormatUtils.format(this, TEMPLATE_ONLY_MONTH)}" +
        DateFormatUtils.format(this, TEMPLATE_ONLY_YEAR)
