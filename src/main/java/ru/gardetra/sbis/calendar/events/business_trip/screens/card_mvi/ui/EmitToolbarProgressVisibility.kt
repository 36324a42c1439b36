package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

/**
 * Set top navigation toolbar progress visibility.
 *
 * @param visible - Top navigation toolbar progress.
 */
internal suspend fun BusinessTripCardViewImpl.emitToolbarProgressVisibility(visible: Boolean) {
    // This suspends, so it must be called from a coroutine; the latest value drives the toolbar
    // progress.
    toolbarProgressVisibility.emit(visible)
}
