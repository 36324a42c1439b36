@file:JvmName("FormatUtilsKt")

package ru.gardetra.sbis.common.util.dateperiod

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils

/**
 * Короткое название месяца даты [date] в родительном падеже (для русского языка - "янв.").
 */
@Suppress("UNUSED_PARAMETER")
fun formatMonthShortGenitive(date: Date, resourceProvider: ResourceProvider?): String =
    SimpleDateFormat("MMM", Locale.getDefault()).format(date)

/**
 * Шаблон [template], в котором часть, обозначенная буквой [part], заменена ее текстом.
 */
fun getChangedFormat(template: DateFormatTemplate, part: FormatPart): String =
    template.template.replace(
        Regex("${Regex.escape(part.letter.toString())}+"),
        "'${part.text.replace("'", "''")}'"
    )

/**
 * Краткая дата в виде "дд.ММ.гг".
 */
fun Date.formatDateShort(): String =
    DateFormatUtils.format(this, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)

/**
 * Название месяца даты с заглавной буквы (для русского языка - "Январь").
 */
@Suppress("UNUSED_PARAMETER")
fun Date.formatMonth(resourceProvider: ResourceProvider? = null): String =
    SimpleDateFormat("LLLL", Locale.getDefault()).format(this).replaceFirstChar { it.titlecaseChar() }

/**
 * [prefix] с коротким годом даты через апостроф, например "Январь'24".
 */
fun Date.getFormattedYearWithPrefix(prefix: String): String =
    "$prefix${SimpleDateFormat("''yy", Locale.getDefault()).format(this)}"
