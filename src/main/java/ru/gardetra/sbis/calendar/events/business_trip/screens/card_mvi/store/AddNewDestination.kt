/*
 * Creates a destination for the loaded trip on the IO dispatcher and sets its begin-point flag
 * from the intent. It then converts the destination to a UI model and publishes a label that opens
 * the destination screen with the trip's start date.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel

private suspend fun BusinessTripCardStoreFactory.ExecutorImpl.addNewDestination(
    getState: () -> BusinessTripCardStore.State,
    intent: BusinessTripCardStore.Intent
) {
    // With no trip loaded this returns at once, and a null model from creation also skips the
    // label.
    val uuid = getState().businessTripModel?.docUuid ?: return
    withContext(Dispatchers.IO) {
        this@addNewDestination.newModel(uuid)?.copy(
            isBeginPoint = (intent as BusinessTripCardStore.Intent.AddNewDestination).isBeginPoint
        )
    }?.toUiModel()?.let {
        // True only when the trip has a start date that differs from its end date
        val isMultiDayTrip = getState().businessTripModel?.dateStart != null &&
            getState().businessTripModel?.dateStart != getState().businessTripModel?.dateEnd
        publish(
            BusinessTripCardStore.Label.ShowDestinationScreen(
                it,
                isMultiDayTrip,
                getState().businessTripModel?.dateStart
            )
        )
    }
}
