/*
 * Applies a successful additional-fields result through updateAdditionalFields, then calls
 * commitTransactionAndPushToEdo, passing it the same getState function rather than a state
 * snapshot.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult

internal suspend fun BusinessTripCardStoreFactory.ExecutorImpl.updateAdditionalFieldsAndSaveToPhase(
    getState: () -> BusinessTripCardStore.State,
    success: AdditionalFieldsGetModelsResult.Success
) {
    updateAdditionalFields(getState, success)
    commitTransactionAndPushToEdo(getState)
}
