/*
 * A paged list result that also carries statistics metadata. Its hashCode folds in each item's
 * hashCodeWithoutList in order, then the metadata hash and the hiredDateInfo hash, so the metadata
 * takes part in the hash.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import ru.gardetra.sbis.calendar.generated.StatisticsMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Результат запроса статистики.
 *
 * @property metadata иннформация со статистики.
 */
class StatisticsPagedListResult(
    dataList: List<CalendarStatisticsItem>,
    haveMore: Boolean,
    val metadata: StatisticsMetadata?
) : PagedListResult<CalendarStatisticsItem>(dataList, haveMore) {

    override fun hashCode(): Int {
        var result = 1
        dataList.forEach { data ->
            result = (31 * result) + data.hashCodeWithoutList()
        }
        return (31 * result + (metadata?.hashCode() ?: 0)) * 31 + (metadata?.hiredDateInfo?.hashCode() ?: 0)
    }
}
