/*
 * Builds the text of the current-date button as three lines: the month abbreviation, the day
 * number and the weekday, each uppercased in the default locale. Colors, text sizes, font and
 * formatters are read once from the Context at construction and reused on every call. Size, color,
 * font and line-height spans are then layered over ranges computed from the lengths of the three
 * parts.
 */
package ru.gardetra.sbis.calendar.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.richtext.span.StandartLineHeightSpan

/**
 * Генератор текста для отображения на кнопке текущей даты.
 *
 * @param context контекст
 */
class CurrentDateButtonStringCreator(context: Context) {

    /**
     * The work-day color also paints the month and date lines, whatever isWorkDay is.
     */
    private val textColorWorkDay = TextColor.DEFAULT.getValue(context)
    private val textColorHoliday = StyleColor.PRIMARY.getTextColor(context)

    private val regularFont = TypefaceManager.getRobotoRegularFont(context)
    private val paintDayTextSize = context.resources.getDimensionPixelSize(R.dimen.size_body3_scaleOff)
    private val paintTextTextSize = context.resources.getDimensionPixelSize(R.dimen.size_caption1_scaleOff)
    private val paintInterlineSize = context.resources.getDimensionPixelSize(R.dimen.container_text_inter_line_Size)

    /**
     * "d" gives the day of month without a leading zero, "MMM" a short month name and "EE" a short
     * weekday, in the locale current when the instance is created.
     */
    private val dateFormatter = SimpleDateFormat("d", Locale.getDefault())
    private val monthFormatter = SimpleDateFormat("MMM", Locale.getDefault())
    private val dayOfWeekFormatter = SimpleDateFormat("EE", Locale.getDefault())

    /**
     * Создание текста с отображением корректного цвета текущей даты.
     *
     * @param date текущая дата
     * @param isWorkDay является ли текущая дата рабочим днём или нет
     * @return размеченный текст кнопки с собственными цветами и размерами
     */
    fun createCurrentDateString(date: Date, isWorkDay: Boolean): Spannable {
        val dateString = dateFormatter.format(date).uppercase(Locale.getDefault())
        val monthString = monthFormatter.format(date).run {
            // Only names longer than two characters are cut to MONTH_TEXT_LENGTH: a six-character
            // name becomes three, while a two-character name is kept whole.
            if (length > 2) substring(0, MONTH_TEXT_LENGTH) else this
        }.uppercase(Locale.getDefault())
        val dayOfWeekString = dayOfWeekFormatter.format(date).uppercase(Locale.getDefault())
        return SpannableStringBuilder("$monthString\n$dateString\n$dayOfWeekString").apply {
            setSpan(
                AbsoluteSizeSpan(paintTextTextSize),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // For "JAN\n5\nMON" this covers index 4 to 5, the date only, and its size wins over
            // the caption size set on the whole text.
            setSpan(
                AbsoluteSizeSpan(paintDayTextSize),
                monthString.length + 1,
                monthString.length + dateString.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // For that same 10-character text with "MON", this colors indexes 7 to 10.
            setSpan(
                ForegroundColorSpan(if (!isWorkDay) textColorHoliday else textColorWorkDay),
                length - dayOfWeekString.length,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(textColorWorkDay),
                0,
                length - dayOfWeekString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(CustomTypefaceSpan(regularFont), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Starts at the first newline, index 3 in the example, and ends after the date.
            setSpan(
                StandartLineHeightSpan(paintInterlineSize),
                monthString.length,
                monthString.length + dateString.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private companion object {
        const val MONTH_TEXT_LENGTH = 3
    }
}
