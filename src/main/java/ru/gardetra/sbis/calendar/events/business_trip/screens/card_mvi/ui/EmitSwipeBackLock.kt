package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

/**
 * Emit swipe-back gesture lock state.
 *
 * @param locked - Whether swipe-back is locked.
 */
internal suspend fun BusinessTripCardViewImpl.emitSwipeBackLock(locked: Boolean) {
    // This suspends, so it must be called from a coroutine; true blocks the swipe-back gesture.
    swipeBackLockFlow.emit(locked)
}
