package ru.gardetra.sbis.calendar.calendar_statistics.data

/**
 * Поле title - выводимое в шапке имя таб.номерва
 * Поле postfix - уточнение
 */
data class CalendarStatisticsHeaderTimeSheet(
    val title: String,
    val postfix: String,
    val hashCode: Int
) : CalendarStatistics {
    /**
     * Only title counts as content, so postfix changes are not detected.
     */
    override fun contentHashCode() = title.hashCode()

    override fun itemHashCode() = hashCode
}
