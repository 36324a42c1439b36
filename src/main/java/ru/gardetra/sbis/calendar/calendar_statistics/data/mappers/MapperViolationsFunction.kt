/*
 * Converts one page of schedule-control violations into the paged result the statistics screen
 * shows. Each violation becomes a detail row through Violation.asViewModel. When the page reports
 * more data, a load-more row holding the metadata's next cursor is added at the end. All rows are
 * then wrapped in a single violations segment item, or the result has no items when the list is
 * empty.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.mappers

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDurationViolation
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsLoadMore
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.ViolationsPagedListResult
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationMetadata
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер запроса нарушений.
 *
 * @property context Параметр контекста.
 */
internal class MapperViolationsFunction(private val context: Context) : Function<ListResult<Violation, ViolationMetadata>,
    ViolationsPagedListResult> {
    /**
     * Inside map the lambda's own `it` is the Violation, while inside apply `it` still means this
     * ListResult, because apply binds the list as `this`.
     */
    override fun apply(it: ListResult<Violation, ViolationMetadata>): ViolationsPagedListResult =
        it.result
            .map { it.asViewModel() }
            .toMutableList()
            .apply {
                if (it.haveMore) {
                    // The cursor is null when the metadata is missing, and the row is still added.
                    add(CalendarStatisticsLoadMore(it.metadata?.next))
                }
            }.let { list ->
                val mappedItems: List<CalendarStatisticsItem> =
                    if (list.isEmpty()) {
                        // This happens only when the page has no violations and haveMore is false.
                        // A page with only the load-more row still produces a segment.
                        emptyList()
                    } else {
                        // The segment's duration holds the count with consequences and the total
                        // count, each falling back to 0 when the metadata is null.
                        listOf(
                            CalendarStatisticsItem(
                                context.getString(ru.gardetra.sbis.common.R.string.common_violations_segment_title),
                                SabyIcon.Icon.surveyor,
                                SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerColor),
                                ItemDurationViolation(
                                    it.metadata?.countWithConsequences ?: 0,
                                    it.metadata?.totalCount ?: 0,
                                ),
                                percentValue = null,
                                detailsList = list,
                                positionTimesheetList = emptyList(),
                                isViolation = true
                            )
                        )
                    }
                // haveMore and next are repeated at the result level so the caller can request the
                // following page; mappedItems has zero or one element.
                ViolationsPagedListResult(mappedItems, it.haveMore, it.metadata?.next)
            }
}
