/*
 * Edits or adds one trip destination through the use-case wrapper, matching its uuid against the
 * stored trip's destinations, and passes the outcome to processSuccess.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.generated.BtActionResult

internal suspend fun ExecutorImpl.updateDestination(
    destination: BtDestinationDtoUi,
    getState: () -> State
) {
    val controllerDestinationModel = destination.toControllerModel()
    // Stays null until a use case returns a result, which lets the add call below act as a
    // fallback.
    var result: BtActionResult? = null

    // An existing destination is edited; it is added when missing or when editing gave no result
    if (getState().businessTripModel?.destinations?.firstOrNull { it.uuid == destination.uuid } != null) {
        result = businessTripUsecaseWrapper.editDestinationUseCase(controllerDestinationModel)
    }

    if (result == null) {
        result = businessTripUsecaseWrapper.addDestinationUseCase(controllerDestinationModel)
    }

    // The result can still be null here if adding also returned null; it is passed on as is.
    processSuccess(result)
}
