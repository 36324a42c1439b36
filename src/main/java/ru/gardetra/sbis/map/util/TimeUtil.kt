/*
 * Turns a duration in minutes into a localized string by splitting it into days, hours and
 * minutes. It shows at most two units, starting from the largest one that is non-zero.
 */
package ru.gardetra.sbis.map.util

import android.content.Context
import ru.gardetra.sbis.map.R
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType

internal object TimeUtil {

    //Длительность движения пешком после которой начнем отображать "время до точки неизвестно" (8 часов)
    const val FOOT_TIME_LIMIT = 480
    private const val HOURS_PER_DAY = 24
    private const val MINUTES_PER_HOUR = 60
    private const val ONE_DAY = HOURS_PER_DAY * MINUTES_PER_HOUR

    fun timeToString(context: Context, travelType: SbisMapRouteTransportType, ttl: Long): String {
        // Example: ttl 1565 gives 1 day, 125 / 60 = 2 hours and 5 minutes, which shows as days and
        // hours; minutes are dropped whenever days > 0.
        val days = ttl / ONE_DAY
        val hours = ttl % ONE_DAY / MINUTES_PER_HOUR
        val minutes = ttl % ONE_DAY % MINUTES_PER_HOUR

        return when {
            // On foot, 480 minutes or more returns the unknown-duration text before any split is
            // used. A ttl of 0 falls through to the minutes text with 0.
            ttl >= FOOT_TIME_LIMIT && travelType == SbisMapRouteTransportType.ON_FOOT -> context.getString(R.string.map_unknown_duration_foot)
            days > 0 && hours > 0 -> context.getString(R.string.map_time_days_and_hours, days, hours)
            days > 0 -> context.getString(R.string.map_time_days, days)
            hours > 0 && minutes > 0 -> context.getString(R.string.map_time_hours_and_minutes, hours, minutes)
            hours > 0 -> context.getString(R.string.map_time_hours, hours)
            else -> context.getString(R.string.map_time_minutes, minutes)
        }
    }
}
