/*
 * Wraps each list of creation variants in a message and hands it to the executor's dispatch,
 * keeping no state of its own.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi

/**
 * Flow collector for [BusinessTripCardStoreFactory.Message.CreationVariantsLoaded].
 */
internal class CreationVariantsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<List<BtPlusItemUi>> {
    override suspend fun emit(value: List<BtPlusItemUi>) {
        // An empty list is dispatched as well.
        executor.dispatch(BusinessTripCardStoreFactory.Message.CreationVariantsLoaded(value))
    }
}
