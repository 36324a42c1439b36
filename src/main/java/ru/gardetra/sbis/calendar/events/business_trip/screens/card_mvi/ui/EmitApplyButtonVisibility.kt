package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

/**
 * Set top navigation apply button visibility.
 *
 * @param visible - Top navigation apply button visibility.
 */
internal suspend fun BusinessTripCardViewImpl.emitApplyButtonVisibility(visible: Boolean) {
    // This suspends, so it must be called from a coroutine; the latest value drives the apply
    // button.
    applyButtonVisibility.emit(visible)
}
