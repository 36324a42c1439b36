package ru.gardetra.sbis.calendar.calendar_statistics.data

import androidx.annotation.ColorRes
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.design.R

/**
 * Информация по документу - событию
 */
data class CalendarStatisticsItemDetail(
    /** Наименование события */
    val title: String,
    val subTitle: String,
    val duration: CalendarStatisticsItemDurationValue,
    val durationDetail: String?,
    /** Идентификатор документа */
    val documentUUID: UUID?,
    /** Признак открытия документа после клика с помощью LinkOpener */
    val openViaLinkOpener: Boolean,
    /** Цвет текста с деталями */
    @ColorRes val durationDetailsTextColor: Int = R.color.text_color_black_3,
    /** Объект события */
    val event: EventDto? = null
) : CalendarStatistics {


    /**
     * Covers every property, event included, so any field change counts as new content.
     */
    override fun contentHashCode() = this.hashCode()

    /**
     * Identity depends only on title and subTitle, e.g. ("A", "B") gives (65 + 31) * 31 + 66 =
     * 3042.
     */
    override fun itemHashCode() = (title.hashCode() + 31) * 31 + subTitle.hashCode()
}
