/*
 * Stores the received display type on the presenter and pushes its grid to the view. The view
 * update is skipped if `mView` is not a `WeekView`, but `displayType` is still updated.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.Grid

/** Применяет полученную сетку к состоянию презентера и вью. */
private class GridApplier(
    private val presenter: CalendarWeekPresenter,
    private val isInitial: Boolean
) : (Pair<DisplayType, Grid>) -> Unit {
    override fun invoke(pair: Pair<DisplayType, Grid>) {
        presenter.displayType = pair.first

        // The type is assigned first because `setViewParams` reads it back from the presenter.
        // Only the first application also passes the time zone offset.
        if (isInitial) {
            (presenter.mView as? CalendarWeekViewContract.WeekView)?.setViewParams(
                presenter.displayType,
                pair.second,
                presenter.timeZoneOffset
            )
        } else {
            (presenter.mView as? CalendarWeekViewContract.WeekView)?.setDefaultGrid(pair.second)
        }
    }
}
