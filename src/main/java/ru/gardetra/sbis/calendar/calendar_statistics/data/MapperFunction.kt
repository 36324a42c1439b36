/*
 * Converts a working-time statistics response into a paged list: each DTO becomes a
 * CalendarStatisticsItem through asViewModel with the held context, and haveMore plus the
 * statistics metadata are carried over unchanged.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult

class MapperFunction(val context: Context) :
    Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>> {

    override fun apply(result: ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata): PagedListResult<CalendarStatisticsItem> {
        val dataCollection = result.result.map { dto ->
            dto.asViewModel(context = context)
        }

        // The subclass keeps the metadata, and its hashCode takes that metadata into account.
        return StatisticsPagedListResult(
            dataList = dataCollection,
            haveMore = result.haveMore,
            metadata = result.metadata
        )
    }
}
