/*
 * Saves to a phase in two steps: it updates the additional fields with the given values, then
 * calls commitTransactionAndPushToEdo with isCheckRules.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

internal suspend fun BusinessTripCardStoreFactory.ExecutorImpl.saveToPhase(
    getState: () -> BusinessTripCardStore.State,
    additionalFieldsValues: String,
    isCheckRules: Boolean
)
{
    updateAdditionalFieldsSynchronously(getState, additionalFieldsValues)
    commitTransactionAndPushToEdo(getState, isCheckRules)
}
