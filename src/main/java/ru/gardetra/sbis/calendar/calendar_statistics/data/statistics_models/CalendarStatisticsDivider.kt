package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import kotlinx.parcelize.Parcelize

/**
 * Модель для разделителя.
 * @property drawBackground Надо ли рисовать фон.
 */
@Parcelize
data class CalendarStatisticsDivider(
    val drawBackground: Boolean = false
) : CalendarStatistics {

    /**
     * Constant for every divider, whatever drawBackground is set to.
     */
    override fun itemHashCode(): Int = -1

    /**
     * drawBackground is not part of this hash, so changing only it leaves the content hash the
     * same.
     */
    override fun contentHashCode(): Int = -1
}
