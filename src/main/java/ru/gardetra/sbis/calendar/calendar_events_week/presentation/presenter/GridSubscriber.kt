/*
 * Stores a received display type on the presenter and pushes the grid to the view, with a full
 * setup on the first call and a grid-only update after that.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.Grid

/**
 * Applies the received display type and grid to the view.
 */
internal class GridSubscriber(
    private val presenter: CalendarWeekPresenter,
    private val isInitial: Boolean
) : (Pair<DisplayType, Grid>) -> Unit {
    override fun invoke(pair: Pair<DisplayType, Grid>) {
        val (type, grid) = pair
        // The type is stored before the view call, which reads it back from the presenter, and it
        // is stored even when there is no view.
        presenter.displayType = type
        // The first call also sets the time zone offset, while later calls replace only the
        // default grid.
        if (isInitial) {
            presenter.mView?.setViewParams(presenter.displayType, grid, presenter.timeZoneOffset)
        } else {
            presenter.mView?.setDefaultGrid(grid)
        }
    }
}
