/*
 * Picks where the reports for a date range come from, based on a boolean it receives. When that
 * flag is false, it clears the presenter's cached reports and returns one empty page, so nothing
 * is fetched.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.GregorianCalendar

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Source for reports range.
 */
internal class ReportsRangeSource(
    private val withRefresh: Boolean,
    private val presenter: CalendarWeekPresenter,
    private val firstDate: GregorianCalendar,
    private val lastDate: GregorianCalendar
) : (Boolean) -> ObservableSource<out PagedListResult<ReportingCalendarEvent>> {
    override fun invoke(result: Boolean): ObservableSource<out PagedListResult<ReportingCalendarEvent>> {
        return if (result) {
            if (withRefresh) {
                presenter.interactor.reportingList(firstDate, lastDate)
            } else {
                presenter.interactor.reportingRefresh(firstDate.time, lastDate.time)
            }
        } else {
            // The stored reports are cleared before the empty result is emitted, so later
            // consumers cannot see stale data.
            presenter.reportsData.clear()
            // Passing false marks this empty single page as having no further data.
            Observable.just(PagedListResult(emptyList(), false))
        }
    }
}
