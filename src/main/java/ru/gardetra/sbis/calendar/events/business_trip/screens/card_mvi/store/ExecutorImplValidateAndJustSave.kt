/*
 * Updates the additional fields first, like saveToPhase, but then only calls commitTransaction,
 * with no isCheckRules flag.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

internal suspend fun BusinessTripCardStoreFactory.ExecutorImpl.validateAndJustSave(
    getState: () -> BusinessTripCardStore.State,
    additionalFieldsValues: String
)
{
    updateAdditionalFieldsSynchronously(getState, additionalFieldsValues)
    commitTransaction()
}
