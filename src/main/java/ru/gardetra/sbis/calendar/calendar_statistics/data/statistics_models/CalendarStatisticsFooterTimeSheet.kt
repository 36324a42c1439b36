package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import kotlinx.parcelize.Parcelize

/**
 * Нижний бордюр карточки в статистике от времени.
 */
@Parcelize
object CalendarStatisticsFooterTimeSheet : CalendarStatistics {
    /**
     * Constant, so every footer counts as the same item.
     */
    override fun itemHashCode(): Int = -1
    /**
     * Constant, so the footer's contents never count as changed.
     */
    override fun contentHashCode(): Int = -1
}
