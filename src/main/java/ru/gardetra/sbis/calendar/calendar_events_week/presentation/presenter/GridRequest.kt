/*
 * Turns a display type into the interactor's request for the default events grid. The result is
 * meant to be used as a flat-map step.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import io.reactivex.ObservableSource
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.GridType

/** Запрашивает сетку событий для указанного типа отображения. */
private class GridRequest(
    private val presenter: CalendarWeekPresenter
) : (DisplayType) -> ObservableSource<out Grid> {
    /**
     * The profile uuid is used when it is set, and the owner uuid otherwise. `REGULAR` maps to the
     * regular grid, and every other type maps to `DYNAMIC`.
     */
    override fun invoke(type: DisplayType): ObservableSource<out Grid> =
        presenter.interactor.calendarEventsCommandWrapper.getDefaultEventsGrid(
            presenter.profileUuid ?: presenter.ownerUUID,
            if (type == DisplayType.REGULAR) GridType.REGULAR else GridType.DYNAMIC
        )
}
