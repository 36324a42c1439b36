/*
 * Adds a business-trip participant or edits an existing one, depending on whether the
 * participant's uuid is already in the state. The result goes to processSuccess. If the
 * participant was new and the summary is placed in the document, it also starts loading positions
 * for that person.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement

internal suspend fun BusinessTripCardStoreFactory.ExecutorImpl.updateParticipant(
    participant: BtParticipantDtoUi,
    getState: () -> BusinessTripCardStore.State,
    validatePurpose: Boolean
) {
    val controllerModelParticipant = participant.toControllerModel()
    // If the model or its participant list is null, or the list is empty, the participant counts
    // as new.
    val isNewParticipant = getState().businessTripModel?.participants?.none {
        it.uuid == participant.uuid
    } ?: true
    val result = if (isNewParticipant) {
        addNewParticipant(controllerModelParticipant, validatePurpose)
    } else {
        editParticipant(controllerModelParticipant, validatePurpose)
    }

    processSuccess(result)

    if (isNewParticipant && getState().businessTripModel?.summaryPlacement == SummaryPlacement.DOCUMENT) {
        triggerPositionsLoad(participant.personUuid)
    }
}
