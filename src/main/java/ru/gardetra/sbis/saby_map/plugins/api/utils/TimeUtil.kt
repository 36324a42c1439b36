package ru.gardetra.sbis.saby_map.plugins.api.utils

import android.content.Context
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.routing.R

/**
 * Класс для форматирования времени.
 *
 * @see timeToString
 */
object TimeUtil {
    private const val HOURS_PER_DAY = 24

    private const val MINUTES_PER_HOUR = 60

    /**
     * 1440; every time value is read as minutes, so callers must pass minutes, not seconds or
     * milliseconds.
     */
    private const val ONE_DAY = MINUTES_PER_HOUR * HOURS_PER_DAY

    /**
     * Время, больше которого нет смысла показывать время, затраченное на дорогу пешком.
     */
    private const val FOOT_TIME_LIMIT = 8 * MINUTES_PER_HOUR

    /**
     * Возвращает строку с формалировкой затраченного на дорогу времени.
     *
     * @param context Контекст.
     * @param transportType Тип транспорта.
     * @param time Время, затраченное на дорогу.
     *
     * @return Строку с формалировкой затраченного на дорогу времени.
     */
    fun timeToString(context: Context, transportType: RouteType, time: Long): String {
        val fullTime = time
        val days = fullTime / ONE_DAY
        val hours = (fullTime %ONE_DAY) / MINUTES_PER_HOUR
        val minutes = (fullTime % ONE_DAY) % MINUTES_PER_HOUR
        return when {
            // Checked before every other branch, so a walk of 480 minutes or more never shows a
            // number, even past a day. Driving routes of any length still get a duration.
            fullTime >= FOOT_TIME_LIMIT && transportType === RouteType.WALK -> {
                context.getString(R.string.saby_map_routing_saby_map_plugins_unknown_duration_foot)
            }

            // Once there is at least one day, minutes are dropped: 1530 → 1 day (1440) + 1 hour
            // (60), and the 30 minutes are not shown.
            days > 0 && hours > 0 -> {
                context.getString(R.string.saby_map_routing_saby_map_plugins_time_days_and_hours, days, hours)
            }

            days > 0 -> {
                context.getString(R.string.saby_map_routing_saby_map_plugins_time_days, days)
            }

            // 125 → 2 hours 5 minutes; 120 falls through to the hours-only string.
            hours > 0 && minutes > 0 -> {
                context.getString(R.string.saby_map_routing_saby_map_plugins_time_hours_and_minutes, hours, minutes)
            }

            hours > 0 -> {
                context.getString(R.string.saby_map_routing_saby_map_plugins_time_hours, hours)
            }

            else -> {
                // Anything under an hour lands here, including 0, which formats as zero minutes.
                context.getString(R.string.saby_map_routing_saby_map_plugins_time_minutes, minutes)
            }
        }
    }
}
