package ru.gardetra.sbis.calendar.calendar_statistics.data

/**
 * Заголовок расширенной статистики отдела.
 *
 * @property titleHired заголовок со сведениями о дате найма или увольнения сотрудника
 * @property arrowsVisible отображение стрелок увеличения показателя
 * @property pieData данные для построения круговой диаграммы
 *
 */
data class CalendarStatisticsHeader(
        val titleHired: String = "",
        val arrowsVisible: Boolean = true,
        val pieData: List<CalendarStatisticsItem> = emptyList()
) : CalendarStatistics {

    /**
     * Returns -1 whatever the title, arrows or pie data, so headers with different content hash
     * the same.
     */
    override fun contentHashCode(): Int = -1

    override fun itemHashCode(): Int = -1
}
