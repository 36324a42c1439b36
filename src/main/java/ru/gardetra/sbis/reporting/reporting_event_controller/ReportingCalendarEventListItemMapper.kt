/*
 * An RxJava Function that turns a raw event list result into a PagedListResult by copying its
 * items, the has-more flag and the metadata.
 */
package ru.gardetra.sbis.reporting.reporting_event_controller

import io.reactivex.functions.Function
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Маппер результата списка событий отчётности в постраничный результат.
 */
class ReportingCalendarEventListItemMapper :
    Function<ListResultOfReportingCalendarEvent, PagedListResult<ReportingCalendarEvent>> {

    /**
     * Items are passed as they are, with no empty-list fallback, so PagedListResult gets exactly
     * what raw.result holds.
     */
    override fun apply(raw: ListResultOfReportingCalendarEvent): PagedListResult<ReportingCalendarEvent> =
        PagedListResult(raw.result, raw.haveMore, raw.metadata)
}
