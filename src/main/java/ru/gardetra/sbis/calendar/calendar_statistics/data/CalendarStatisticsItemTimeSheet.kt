package ru.gardetra.sbis.calendar.calendar_statistics.data

import androidx.annotation.ColorInt

/**
 * Уникальные данные для отображения статистики табеля или статистики в календаре
 *
 * @property title заголовок
 * @property titleColor цвет текста заголовка
 * @property duration значение длительности
 * @property durationDetail детализация длительности
 * @property durationColor цвет текста длительности
 */
data class CalendarStatisticsItemTimeSheet(
    val title: String,

    @ColorInt
    val titleColor: Int,

    val duration: CalendarStatisticsItemDuration,

    val durationDetail: String,

    @ColorInt
    val durationColor: Int,

    val indent: Boolean = false,
) : CalendarStatistics {

    /**
     * Declared in the body, so it is left out of equals, hashCode and contentHashCode.
     */
    var drawBackground = false

    override fun contentHashCode(): Int = hashCode()

    /**
     * Item identity uses only title and titleColor. Changes to duration or detail show up through
     * contentHashCode instead.
     */
    override fun itemHashCode(): Int {
        var result = 31 + title.hashCode()
        result = 31 * result + titleColor
        return result
    }

}
