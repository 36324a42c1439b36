/*
 * Formats an event start date for the notification list, picking a string-resource pattern by how
 * near the date is.
 */
package ru.gardetra.sbis.notification_ui.util

import android.content.Context

import java.util.Date

import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.notification_ui.R

internal fun formatStartTime(context: Context, date: Date): String? {
    // Today is checked before this year, so a date today gets the today pattern.
    val format = when {
        BaseDateUtils.isToday(date) -> context.getString(R.string.notification_list_event_start_today_date_format)
        BaseDateUtils.isThisYear(date) -> context.getString(R.string.notification_list_event_start_this_year_date_format)
        else -> context.getString(R.string.notification_list_event_start_date_format)
    }

    return DateFormatUtils.format(date, format)
}
