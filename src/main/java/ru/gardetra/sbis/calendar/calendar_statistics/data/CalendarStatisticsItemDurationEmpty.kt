/*
 * Singleton duration value that always renders as an empty span.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.text.Spannable
import android.text.SpannableString

object CalendarStatisticsItemDurationEmpty : CalendarStatisticsItemDurationValue() {
    /**
     * Format is ignored.
     */
    override fun toSpannable(format: String): Spannable = SpannableString("")
}
