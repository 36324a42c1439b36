package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import kotlinx.parcelize.Parcelize

/**
 * Модель данных для хедера на экране статистики
 * @property titleHired Заголовок
 * @property arrowsVisible Нужно отображать стрелочки виджета или нет
 * @property pieData список данных для пая
 */
@Parcelize
data class CalendarStatisticsHeader(
    val titleHired: String = "",
    val arrowsVisible: Boolean = true,
    val pieData: List<CalendarStatisticsItem> = emptyList()
) : CalendarStatistics {

    /**
     * Constant whatever titleHired, arrowsVisible or pieData hold.
     */
    override fun itemHashCode(): Int = -1

    /**
     * pieData is not part of this hash, so changes to the pie data alone leave the content hash
     * the same.
     */
    override fun contentHashCode(): Int = -1
}
