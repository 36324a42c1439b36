package ru.gardetra.sbis.calendar.calendar_statistics.data

/**
 * Кнопка "Cвернуть" для табеля учета рабочего времени.
 *
 */
object CalendarStatisticsFooterTimeSheet : CalendarStatistics {

    /**
     * A single object with fixed -1 hashes, so every footer hashes alike.
     */
    override fun contentHashCode(): Int = -1

    override fun itemHashCode(): Int = -1
}
