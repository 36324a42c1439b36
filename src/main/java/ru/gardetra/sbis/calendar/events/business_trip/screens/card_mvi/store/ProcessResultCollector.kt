package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each string it collects into a ProcessResult intent and runs it on the executor.
 */
private class ProcessResultCollector(private val executor: BusinessTripCardStoreFactory.ExecutorImpl): FlowCollector<String> {

    override suspend fun emit(value: String) {
        executor.executeIntent(BusinessTripCardStore.Intent.ProcessResult(value))
    }

}
