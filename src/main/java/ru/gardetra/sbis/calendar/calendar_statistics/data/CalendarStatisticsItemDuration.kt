/*
 * Duration value rendered as a day count through the caller's format, or else as hours and
 * minutes.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.text.SpannableString

/**
 * Продолжительность работы
 *
 * @property days Количество рабочих дней
 * @property minutes Количество минут работы
 */
data class CalendarStatisticsItemDuration(
    val days: Int?,
    val minutes: Int?
) :
    CalendarStatisticsItemDurationValue() {

    fun asTime(): String {
        // For 125 minutes: 2 hours, remainder 5, giving 2:05; null minutes gives an empty string.
        minutes?.run {
            val hours = this / 60
            val minutes = this % 60
            return String.format("%d:%02d", hours, minutes)
        }
        return ""
    }

    /**
     * Days take priority over minutes.
     */
    override fun toSpannable(format: String): SpannableString {
        return SpannableString(days?.let {
            String.format(format, it)
        } ?: asTime())
    }
}
