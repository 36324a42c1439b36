/*
 * Chooses how to save the business trip card from the document state of the trip currently held in
 * the store.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.docflow.generated.DocState

internal suspend fun ExecutorImpl.saveBusinessTrip(getState: () -> State) {
    // A missing model, document or state compares unequal to DRAFT, so it takes the plain-save
    // branch.
    val btIsDraft = getState().businessTripModel?.rpDocument?.doc?.docState == DocState.DRAFT
    if (btIsDraft) {
        validateAndSaveToPhase(getState)
    } else {
        validateAndJustSave(getState)
    }
}
