/*
 * Forwards each current-location button click to the view as a CurrentLocationButtonClicked event,
 * ignoring its Unit argument.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

private class CurrentLocationClickHandler(
    private val view: CalendarMapMviViewImpl
) {

    suspend operator fun invoke(unit: Unit) {
        view.dispatch(CalendarMapMviView.Event.CurrentLocationButtonClicked)
    }
}
