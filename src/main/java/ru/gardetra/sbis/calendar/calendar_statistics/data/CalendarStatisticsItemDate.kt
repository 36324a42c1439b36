/*
 * Duration value that shows a date string as it is.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.text.SpannableString

/**
 * Дата работы
 *
 * @property title Значение даты
 */
data class CalendarStatisticsItemDate(
    val title: String
) : CalendarStatisticsItemDurationValue() {
    /**
     * Ignores format; title is wrapped unchanged.
     */
    override fun toSpannable(format: String): SpannableString = SpannableString(title)
}
