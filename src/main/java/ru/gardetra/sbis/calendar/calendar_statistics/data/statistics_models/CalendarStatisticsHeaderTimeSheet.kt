package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import kotlinx.parcelize.Parcelize

/**
 * Модель заголовка секции табеля времени в статистике
 * @property title название секции табеля времени
 * @property postfix пояснение к названию
 * @property hashCode id модели табеля из бекнеда(берется хеш-коде id)
 */
@Parcelize
data class CalendarStatisticsHeaderTimeSheet(
    val title: String,
    val postfix: String,
    val hashCode: Int,
) : CalendarStatistics {
    /**
     * Reads the hashCode property passed to the constructor, not Any.hashCode().
     */
    override fun itemHashCode(): Int = hashCode
    /**
     * Only title is hashed. A change to postfix alone leaves the content hash the same.
     */
    override fun contentHashCode(): Int = title.hashCode()
}
