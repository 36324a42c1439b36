/*
 * Turns a notification offset in milliseconds into display text for the picker. -1 maps to the
 * add-notification string and 0 maps to the at-event-time string. Other values are sorted by
 * getTimeBasedString into minutes, hours, days, or a fixed one-week text.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector

import android.content.Context
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.calendar.design.R

/**
 * Конвертация миллисекунд времени в строку
 * @param time полученый миллисекунд
 * @param context контекст приложения
 * @return преобразованный тайм для отображения
 */
fun convertMillisToTimeString(
    time: Long,
    context: Context
): String {
    return if (time == (-1).toLong()) {
        context.resources.getString(R.string.calendar_design_notifications_add)
    } else {
        if (time == 0L) {
            context.resources.getString(R.string.calendar_design_notification_at_the_time_of_the_event_text)
        } else {
            getTimeBasedString(time, context)
        }
    }
}

private fun getTimeBasedString(time: Long, context: Context): String {
    val millisToMinutes = TimeUnit.MILLISECONDS.toMinutes(time).toInt()
    val millisToHours = TimeUnit.MILLISECONDS.toHours(time).toInt()
    val millisToDays = TimeUnit.MILLISECONDS.toDays(time).toInt()
    // Units are truncated and the first matching bucket wins. For example, 5,400,000 ms is 90
    // minutes, which fails the minute check and becomes 1 hour. 86,400,000 ms is 24 hours, which
    // gives 1 day. 604,800,000 ms or more gives the week text.
    return when {
        millisToMinutes < 60 -> context.resources.getQuantityString(
            R.plurals.calendar_design_notification_plurals_minutes,
            millisToMinutes,
            millisToMinutes
        )
        millisToHours < 24 -> context.resources.getQuantityString(
            R.plurals.calendar_design_notification_plurals_hours,
            millisToHours,
            millisToHours
        )
        millisToDays < 7 -> context.resources.getQuantityString(
            R.plurals.calendar_design_notification_plurals_days,
            millisToDays,
            millisToDays
        )
        else -> context.resources.getString(R.string.calendar_design_notification_week_text)
    }
}
