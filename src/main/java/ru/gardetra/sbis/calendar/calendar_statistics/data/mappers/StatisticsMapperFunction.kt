/*
 * Maps one page of working-time statistics into a StatisticsPagedListResult for RxJava chains.
 * Each DTO goes through asViewModel with the held context, while haveMore and the metadata pass
 * through unchanged.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.mappers

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.generated.StatisticsMetadata
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsItemDto
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер статистики.
 */
internal class StatisticsMapperFunction(val context: Context)
    : Function<ListResult<WorkingTimeStatisticsItemDto, StatisticsMetadata>, StatisticsPagedListResult> {

    /**
     * The input's order is kept, and an empty page gives an empty list.
     */
    override fun apply(it: ListResult<WorkingTimeStatisticsItemDto, StatisticsMetadata>): StatisticsPagedListResult {
        return StatisticsPagedListResult(
            it.result.map { it.asViewModel(context) },
            it.haveMore,
            it.metadata
        )
    }
}
