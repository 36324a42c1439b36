/*
 * Chooses the reporting data source for a date range from the connection flag. Online, it
 * delegates to the interactor. Offline, it clears the cached reports and emits one empty page.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.GregorianCalendar
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/** Запрашивает данные отчётности за диапазон дат. */
private class ReportsDataRequest(
    private val withRefresh: Boolean,
    private val presenter: CalendarWeekPresenter,
    private val firstDate: GregorianCalendar,
    private val lastDate: GregorianCalendar
) : (Boolean) -> ObservableSource<out PagedListResult<ReportingCalendarEvent>> {

    override fun invoke(isConnected: Boolean): ObservableSource<out PagedListResult<ReportingCalendarEvent>> = if (isConnected) {
        // The `withRefresh` flag picks between the two interactor calls. The second call takes
        // `Date` values taken from the calendars.
        if (withRefresh) {
            presenter.interactor.reportingList(firstDate, lastDate)
        } else {
            presenter.interactor.reportingRefresh(firstDate.time, lastDate.time)
        }
    } else {
        // Clearing happens when invoke runs, not on subscription, so the stale reports are gone
        // before the empty result arrives.
        presenter.reportsData.clear()
        Observable.just(PagedListResult(emptyList(), false))
    }
}
