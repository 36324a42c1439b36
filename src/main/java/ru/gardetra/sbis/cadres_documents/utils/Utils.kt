package ru.gardetra.sbis.cadres_documents.utils

import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.decorators.number.FormatSettings
import ru.gardetra.sbis.design.decorators.number.RoundMode

const val WIDE_SPACE = '\u2007'

/**
 * Each part of the mask is two figure spaces (U+2007, the width of a digit), so an empty date
 * takes the same width as a filled one.
 */
const val DATE_PLACEHOLDER = "${WIDE_SPACE}${WIDE_SPACE}.${WIDE_SPACE}${WIDE_SPACE}.${WIDE_SPACE}${WIDE_SPACE}"

private const val SUNDAY_INDEX = 0
private const val SUNDAY_DAY_OF_WEEK = 7


/**
 * Форматирование даты в зависимости от того, нужно отображать год или нет.
 *
 */
fun LocalDate?.formatByNeedShowYear(needShowYear: Boolean): String {
    val template = if (needShowYear) DateFormatTemplate.SHORT_DATE_SHORT_MONTH_SHORT_YEAR else DateFormatTemplate.DAY_WITH_SHORT_MONTH
    // Every dot in the formatted text is removed. A null date gives an empty string.
    return formatDate(this?.toDate(), template).replace(".", "")
}

/**
 * Отформатировать дату по шаблону, в случае если дата не задана, вернуть заглушку.
 *
 * @param date дата для форматирования.
 * @param template шаблон строки.
 * @param placeholder заглушка для случая если дата не задана.
 */
fun formatDate(date: Date?, template: DateFormatTemplate, placeholder: String = ""): String =
    date?.let { DateFormatUtils.format(it, template) } ?: placeholder

/**
 * Отформатировать число, удалив все нули после запятой.
 */
fun Double.formatWithoutTrailingZeros() = FormatSettings.getDefault(true, 2, RoundMode.ROUND, false)
    .decimalFormat.apply {
        // Example: 2.50 is printed as "2.5", and 3.0 as "3" with no separator.
        isDecimalSeparatorAlwaysShown = false
        minimumFractionDigits = 0
    }.format(this)

/**
 * Date.day counts Sunday as 0. It is moved to 7 so the week runs from 1 (Monday) to 7 (Sunday).
 */
internal val Date.dayOfWeek: Int get() = if (day == SUNDAY_INDEX) SUNDAY_DAY_OF_WEEK else day

@ExcludeFromCoverageGenerated
internal fun isCurrentYear(date: LocalDate) = date.year == LocalDate.now().year

/**
 * Возвращает `true`, если обе даты заданы и их годы различаются,
 * в противном случае возвращает `false`.
 */
internal fun isDifferentYears(start: LocalDate?, end: LocalDate?): Boolean {
    return if (start != null && end != null)
        start.year != end.year
    else
        false
}

/**
 * Нужно показывать год или нет.
 *
 * @param start дата начала или конца отрезка, в зависимости от того, какую дату надо форматировать.
 * @param end дата конца или начала отрезка, в зависимости от того, какую дату надо форматировать.
 */
internal fun needShowYear(start: LocalDate, end: LocalDate): Boolean {
    // Example: both dates in the current year give false. A range crossing the new year, or any
    // date in another year, gives true.
    return isDifferentYears(start, end) || !isCurrentYear(start) || !isCurrentYear(end)
}
