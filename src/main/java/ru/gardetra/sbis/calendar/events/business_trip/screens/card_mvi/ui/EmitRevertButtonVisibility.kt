package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

/**
 * Set top navigation revert button visibility.
 *
 * @param visible - Top navigation revert button visibility.
 */
internal suspend fun BusinessTripCardViewImpl.emitRevertButtonVisibility(visible: Boolean) {
    // This suspends, so it must be called from a coroutine; the latest value drives the revert
    // button.
    revertButtonVisibility.emit(visible)
}
