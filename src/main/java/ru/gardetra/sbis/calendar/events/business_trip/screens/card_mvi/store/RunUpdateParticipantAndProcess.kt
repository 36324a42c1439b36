package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.calendar.generated.BtActionResult

internal suspend fun BusinessTripCardStoreFactory.ExecutorImpl.updateParticipantAndProcess(
    getState: () -> BusinessTripCardStore.State,
    participant: BtParticipantDtoUi,
    validatePurpose: Boolean
) {
    var result: BtActionResult? = null
    // A missing model or participant list counts as "not present", so the participant is added
    // rather than edited.
    if (getState().businessTripModel?.participants?.any { it.uuid == participant.uuid } == true) {
        // Если участник у нас уже был, редактируем участника.
        result = editParticipant(participant.toControllerModel(), validatePurpose)
    }
    // A null result covers both a new participant and a failed edit; either way the add path runs.
    if (result == null) {
        // Если не смогли отредактировать участника, или он у нас ещё не был, добавляем нового участника.
        result = addNewParticipant(participant.toControllerModel(), validatePurpose)
    }
    // The result from whichever path ran last is what gets processed.
    processSuccess(result)
}
