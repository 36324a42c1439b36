/*
 * Turns each selected correction reason into a CorrectionReasonSelected intent for the store
 * executor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

private class CorrectionReasonSelectedCollector<T>(
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<Pair<String, Boolean>> {
    override suspend fun emit(value: Pair<String, Boolean>) {
        // Only the String half of the pair is used, so two pairs that differ only in the Boolean
        // produce the same intent.
        executorImpl.executeIntent(BusinessTripCardStore.Intent.CorrectionReasonSelected(value.first))
    }
}
