package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

/**
 * Emit new title for top navigation toolbar.
 *
 * @param title - Title.
 */
internal suspend fun BusinessTripCardViewImpl.emitToolbarTitle(title: String?) {
    // A null title is replaced by an empty string, so collectors always receive a non-null value.
    toolbarTitleFlow.emit(title.orEmpty())
}
