/*
 * Sealed base for duration values, each rendering itself as a Spannable.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.text.Spannable

/**
 * Значение продолжительности.
 */
sealed class CalendarStatisticsItemDurationValue {
    abstract fun toSpannable(format: String): Spannable
}
