/*
 * Applies a successful additional-fields result through updateAdditionalFields, then calls
 * commitTransaction, with the two suspending calls run strictly in sequence.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult

internal suspend fun BusinessTripCardStoreFactory.ExecutorImpl.updateAdditionalFieldsAndCommit(
    getState: () -> BusinessTripCardStore.State,
    success: AdditionalFieldsGetModelsResult.Success
) {
    updateAdditionalFields(getState, success)
    commitTransaction()
}
