/*
 * Filler element for the statistics table; both hash codes return the constant -1.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

/**
 * Блок-заглушка для наполнения таблицы.
 */
object  CalendarStatisticsBlank : CalendarStatistics {

    override fun contentHashCode(): Int = -1

    override fun itemHashCode(): Int = -1
}
