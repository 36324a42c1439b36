package ru.gardetra.sbis.common.util.date

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.dateperiod.FormatPart

/**
 * Форматирование дат по шаблонам [DateFormatTemplate].
 */
object DateFormatUtils {

    /**
     * Дата по шаблону.
     */
    @JvmStatic
    @JvmOverloads
    fun format(date: Date, template: DateFormatTemplate, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(template.template, locale).format(date)

    /**
     * Дата по строковому шаблону [SimpleDateFormat].
     */
    @JvmStatic
    @JvmOverloads
    fun format(date: Date, template: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(template, locale).format(date)

    /**
     * Сегодняшняя дата - только время, дата этого года - по [formatTemplateTime], иначе - по
     * [formatTemplateDate].
     */
    @JvmStatic
    fun formatDateOrTimeWithTodayOnlyTime(
        dateToFormat: Date,
        formatTemplateTime: DateFormatTemplate,
        formatTemplateDate: DateFormatTemplate
    ): String = when {
        BaseDateUtils.isToday(dateToFormat) -> format(dateToFormat, DateFormatTemplate.ONLY_TIME)
        else -> formatDateDependingOnYear(dateToFormat, formatTemplateTime, formatTemplateDate)
    }

    /**
     * Дата этого года - по [thisYearTemplate], иначе - по [otherYearTemplate].
     */
    @JvmStatic
    fun formatDateDependingOnYear(
        date: Date,
        thisYearTemplate: DateFormatTemplate,
        otherYearTemplate: DateFormatTemplate
    ): String = format(date, if (BaseDateUtils.isThisYear(date)) thisYearTemplate else otherYearTemplate)

    /**
     * Как [formatDateDependingOnYear], но части шаблона, обозначенные буквами [parts], заменяются их текстом
     * (например, родительный падеж месяца).
     */
    @JvmStatic
    fun formatDateWithCustomPartDependingOnYear(
        date: Date,
        thisYearTemplate: DateFormatTemplate,
        otherYearTemplate: DateFormatTemplate,
        vararg parts: FormatPart
    ): String {
        var pattern = (if (BaseDateUtils.isThisYear(date)) thisYearTemplate else otherYearTemplate).template
        parts.forEach { part ->
            pattern = pattern.replace(Regex("${Regex.escape(part.letter.toString())}+"), "'${part.text.replace("'", "''")}'")
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * Только время.
     */
    @JvmStatic
    fun formatDateOnlyTime(date: Date): String = format(date, DateFormatTemplate.ONLY_TIME)

    /**
     * Сегодняшняя дата - время, иначе - дата.
     *
     * @param withYear показывать ли год у даты
     */
    @JvmStatic
    fun formatStandardDateOrTime(date: Date, withYear: Boolean): String = when {
        BaseDateUtils.isToday(date) -> formatDateOnlyTime(date)
        withYear || !BaseDateUtils.isThisYear(date) -> format(date, DateFormatTemplate.STANDARD_DAY_MONTH_YEAR)
        else -> format(date, DateFormatTemplate.DATE_WITHOUT_YEAR)
    }

    /**
     * Дата изменения относительно сегодняшнего дня: сегодня - время, иначе дата с временем.
     *
     * @param withYear показывать ли год у даты
     */
    @JvmStatic
    fun formatDateFromNow(date: Date, withYear: Boolean): String = when {
        BaseDateUtils.isToday(date) -> formatDateOnlyTime(date)
        withYear || !BaseDateUtils.isThisYear(date) -> format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR)
        else -> format(date, DateFormatTemplate.STANDARD_DAY_MONTH_TIME)
    }

    /**
     * Дата как день рождения: день и месяц, а для другого года - ещё и год.
     */
    @JvmStatic
    fun formatAsBirthday(timestamp: Long): String {
        val date = Date(timestamp)
        return formatDateDependingOnYear(date, DateFormatTemplate.DAY_WITH_MONTH, DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR)
    }

    /**
     * Дата с префиксом дня: "сегодня", "завтра", "вчера" или дата; с временем, если [withTime].
     */
    @JvmStatic
    fun formatDateOrTimeWithPrefix(context: Context, date: Date, withTime: Boolean): String {
        val day = when (dayOffset(date)) {
            0 -> context.getString(R.string.common_date_format_today)
            1 -> context.getString(R.string.common_date_format_tomorrow)
            -1 -> context.getString(R.string.common_date_format_yesterday)
            else -> formatDateDependingOnYear(date, DateFormatTemplate.DAY_WITH_SHORT_MONTH, DateFormatTemplate.STANDARD_DAY_MONTH_YEAR)
        }
        return if (withTime) "$day ${context.getString(R.string.common_time_at)} ${formatDateOnlyTime(date)}" else day
    }

    /**
     * Оставшийся до даты срок: дни, часы и минуты.
     *
     * @param time дата окончания срока в миллисекундах
     */
    @JvmStatic
    fun formatDateAsTerm(context: Context, time: Long): String {
        val left = (time - System.currentTimeMillis()).coerceAtLeast(0L)
        val days = TimeUnit.MILLISECONDS.toDays(left)
        val hours = TimeUnit.MILLISECONDS.toHours(left) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60
        return when {
            days > 0 && (hours > 0 || minutes > 0) ->
                context.getString(R.string.common_term_days_hours_minutes_date_format, days, hours, minutes)
            days > 0 -> context.getString(R.string.common_term_only_days_date_format, days)
            hours > 0 -> context.getString(R.string.common_term_hours_and_minutes_date_format, hours, minutes)
            else -> context.getString(R.string.common_term_only_minutes_date_format, minutes)
        }
    }

    private fun dayOffset(date: Date): Int? {
        val today = Calendar.getInstance()
        for (offset in -1..1) {
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
            if (BaseDateUtils.isTheSameDay(day.time, date)) return offset
        }
        return if (today.time == date) 0 else null
    }
}
