/*
 * Sends each list of creation variants it receives into the executor's creationVariantsFlow.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi

/**
 * Collector for Flow<ArrayList<BtPlusItemUi>> that forwards creation variants to the executor
 *
 */
internal class CreationVariantsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<ArrayList<BtPlusItemUi>> {

    /**
     * Emission suspends until creationVariantsFlow accepts the value, which slows down the
     * upstream collection.
     */
    override suspend fun emit(value: ArrayList<BtPlusItemUi>) {
        executor.creationVariantsFlow.emit(value)
    }
}
