/*
 * Picks the default event grid for a display type. The profile id is used when present, otherwise
 * the owner id, and the request goes through the presenter's calendar command wrapper.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import io.reactivex.ObservableSource

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.GridType

/**
 * Source for default grid.
 */
internal class DefaultGridSource(
    private val presenter: CalendarWeekPresenter
) : (DisplayType) -> ObservableSource<out Grid> {
    override fun invoke(currentDisplayType: DisplayType): ObservableSource<out Grid> {
        // profileUuid wins whenever it is non-null; ownerUUID is only a fallback.
        val id = presenter.profileUuid ?: presenter.ownerUUID
        // Only REGULAR maps to GridType.REGULAR; every other display type asks for the DYNAMIC
        // grid.
        val currentType = if (currentDisplayType == DisplayType.REGULAR) GridType.REGULAR else GridType.DYNAMIC
        return presenter.interactor.calendarEventsCommandWrapper.getDefaultEventsGrid(id, currentType)
    }
}
