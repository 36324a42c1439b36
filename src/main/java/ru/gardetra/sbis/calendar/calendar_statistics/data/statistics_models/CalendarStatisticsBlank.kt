/*
 * Singleton Parcelable empty statistics block whose hash codes are fixed constants.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import kotlinx.parcelize.Parcelize

/**
 * Модель обыкновенного пустого блока
 */
@Parcelize
object CalendarStatisticsBlank : CalendarStatistics {
    /**
     * Returns -1, the same value the divider, header and footer models return.
     */
    override fun itemHashCode(): Int = -1
    override fun contentHashCode(): Int = -1
}
