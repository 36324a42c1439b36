/*
 * Feeds each emitted correction reason text into the executor as a CorrectionReasonChanged intent,
 * so text edits go through intent handling, not a direct message.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

private class CorrectionReasonChangedCollector<T>(
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        executorImpl.executeIntent(BusinessTripCardStore.Intent.CorrectionReasonChanged(value))
    }
}
