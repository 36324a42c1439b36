package ru.gardetra.sbis.design.list_header.format

import android.content.Context
import java.util.Date
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils

/**
 * Форматтер даты для компонентов "Дата/Время" списков.
 * Дата этого года пишется без года, другого года - с годом; время - часы и минуты.
 */
sealed class ListDateFormatter {

    /**
     * Отформатировать [date]; для null - пустые дата и время.
     */
    fun formatDate(date: Date?): FormattedDateTime =
        if (date == null) FormattedDateTime() else format(date)

    protected abstract fun format(date: Date): FormattedDateTime

    protected fun numericDate(date: Date): String =
        DateFormatUtils.formatDateDependingOnYear(
            date,
            DateFormatTemplate.DATE_WITHOUT_YEAR,
            DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
        )

    protected fun time(date: Date): String = DateFormatUtils.formatDateOnlyTime(date)

    protected fun isToday(date: Date): Boolean = BaseDateUtils.isToday(date)

    /**
     * Сегодня - "сегодня" и время, иначе - дата с месяцем словом и время.
     */
    class DateTimeWithToday(private val context: Context) : ListDateFormatter() {
        override fun format(date: Date) = FormattedDateTime(
            if (isToday(date)) context.getString(R.string.common_date_format_today)
            else DateFormatUtils.formatDateDependingOnYear(
                date,
                DateFormatTemplate.DAY_WITH_SHORT_MONTH,
                DateFormatTemplate.SHORT_DATE_SHORT_MONTH_SHORT_YEAR
            ),
            time(date)
        )
    }

    /**
     * Сегодня - "сегодня" и время, иначе - числовая дата и время.
     */
    class DateTimeWithTodayStandard(private val context: Context) : ListDateFormatter() {
        override fun format(date: Date) = FormattedDateTime(
            if (isToday(date)) context.getString(R.string.common_date_format_today) else numericDate(date),
            time(date)
        )
    }

    /**
     * Сегодня - только время, иначе - числовая дата и время.
     */
    class DateTimeWithoutTodayStandard : ListDateFormatter() {
        override fun format(date: Date) = FormattedDateTime(
            if (isToday(date)) "" else numericDate(date),
            time(date)
        )
    }

    /**
     * Сегодня - только время, иначе - только числовая дата.
     */
    class DateTimeWithTodayShort(private val context: Context) : ListDateFormatter() {
        override fun format(date: Date) =
            if (isToday(date)) FormattedDateTime(time = time(date)) else FormattedDateTime(date = numericDate(date))
    }

    /**
     * Для ячеек: сегодня - "сегодня" и время, иначе - числовая дата с временем.
     */
    class DateTimeWithTodayCellsWithTime(private val context: Context) : ListDateFormatter() {
        override fun format(date: Date) = FormattedDateTime(
            if (isToday(date)) context.getString(R.string.common_date_format_today)
            else DateFormatUtils.formatDateDependingOnYear(
                date,
                DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR,
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR
            ),
            if (isToday(date)) time(date) else ""
        )
    }

    /**
     * Только дата: сегодня - "сегодня", иначе - числовая дата.
     */
    class DatesOnlyWithToday(private val context: Context) : ListDateFormatter() {
        override fun format(date: Date) = FormattedDateTime(
            date = if (isToday(date)) context.getString(R.string.common_date_format_today) else numericDate(date)
        )
    }

    /**
     * Только дата с месяцем словом.
     */
    class DateWithMonth : ListDateFormatter() {
        override fun format(date: Date) = FormattedDateTime(
            date = DateFormatUtils.formatDateDependingOnYear(
                date,
                DateFormatTemplate.DAY_WITH_MONTH,
                DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR
            )
        )
    }
}
