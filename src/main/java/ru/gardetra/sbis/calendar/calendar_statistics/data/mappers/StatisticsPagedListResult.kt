/*
 * Paged list of statistics items that also carries the page's statistics metadata, with a custom
 * hash combining items and metadata.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.mappers

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.generated.StatisticsMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Получение статистики постранично.
 *
 * @property metadata Метаданные для [StatisticsMetadata].
 */
class StatisticsPagedListResult(
    data: List<CalendarStatisticsItem>,
    hasMore: Boolean,
    val metadata: StatisticsMetadata?
) : PagedListResult<CalendarStatisticsItem>(data, hasMore) {

    /**
     * Each item adds its hashCodeWithoutList, not its full hashCode. A null metadata, or a null
     * hiredDateInfo, adds 0.
     */
    override fun hashCode(): Int {
        var result = 1
        dataList.forEach { item -> result = 31 * result + item.hashCodeWithoutList() }
        result = 31 * result + metadata.hashCode()
        result = 31 * result + (metadata?.hiredDateInfo.hashCode())
        return result
    }
}
