/*
 * An RxJava Function that converts a raw event-state list result into a PagedListResult for paged
 * loading, keeping the items, the has-more flag and the metadata.
 */
package ru.gardetra.sbis.reporting.reporting_event_state_controller

import io.reactivex.functions.Function
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Маппер результата списка состояний событий отчётности в постраничный результат.
 */
class ReportingCalendarEventStateListItemMapper :
    Function<ListResultOfReportingCalendarEventState, PagedListResult<ReportingCalendarEventState>> {

    /**
     * raw.result is passed straight through with no orEmpty substitution, so PagedListResult
     * receives exactly what the raw result holds.
     */
    override fun apply(raw: ListResultOfReportingCalendarEventState): PagedListResult<ReportingCalendarEventState> =
        PagedListResult(raw.result, raw.haveMore, raw.metadata)
}
