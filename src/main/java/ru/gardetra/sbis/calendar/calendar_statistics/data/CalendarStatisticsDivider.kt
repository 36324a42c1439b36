/*
 * List divider with an optional background flag; like the filler element, both hash codes return
 * -1.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

/**
 * Разделитель списка.
 *
 * @property drawBackground отображение фона
 *
 */
class CalendarStatisticsDivider(
        val drawBackground: Boolean = false
) : CalendarStatistics {

    override fun contentHashCode(): Int = -1

    override fun itemHashCode(): Int = -1
}
