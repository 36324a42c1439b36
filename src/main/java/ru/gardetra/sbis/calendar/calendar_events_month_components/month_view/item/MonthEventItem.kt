/*
 * Models what a month cell can draw as a sealed, parcelable type: either a report title or a
 * calendar event. Both expose background and marker colours and a length-limited description.
 * Reports use the fixed REPORT colours and clip the title themselves. Events delegate all three to
 * CalendarEventBridge extension functions on the wrapped EventDto.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString

import androidx.annotation.ColorInt

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.EventDto

sealed interface MonthEventItem : Parcelable {
    @ColorInt
    fun getEventBackgroundColor(context: Context): Int

    @ColorInt
    fun getEventMarkerColor(context: Context): Int

    fun getDescription(context: Context, maxChars: Int): Spannable

    @Parcelize
    data class Report(private val reportTitle: String) : MonthEventItem {

        override fun getEventBackgroundColor(context: Context): Int =
            EventTypeColor.REPORT.getBackgroundColor(context)

        override fun getEventMarkerColor(context: Context): Int =
            EventTypeColor.REPORT.getIconColor(context)

        override fun getDescription(context: Context, maxChars: Int): Spannable =
            SpannableString(reportTitle.take(maxChars))
    }

    @Parcelize
    data class Event(private val eventDto: EventDto) : MonthEventItem {

        override fun getEventBackgroundColor(context: Context): Int {
            // The with block brings the bridge into scope so its EventDto extension functions can
            // be called.
            return with(CalendarEventBridge) { eventDto.getEventBackgroundColor(context) }
        }

        override fun getEventMarkerColor(context: Context): Int {
            return with(CalendarEventBridge) { eventDto.getEventMarkColor(context) }
        }

        override fun getDescription(context: Context, maxChars: Int): Spannable {
            return with(CalendarEventBridge) {
                eventDto.getFullDescription(context, true, maxChars = maxChars)
            }
        }
    }
}
