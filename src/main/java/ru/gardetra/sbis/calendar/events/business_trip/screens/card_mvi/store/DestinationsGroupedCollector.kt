/*
 * Passes each list of grouped destinations from a flow to the executor as one message, unchanged,
 * so the executor keeps all the state.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped

/**
 * Flow collector for [BusinessTripCardStoreFactory.Message.DestinationsGroupedLoaded].
 */
internal class DestinationsGroupedCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<List<BTDestinationGrouped>> {
    override suspend fun emit(value: List<BTDestinationGrouped>) {
        // Each emission is dispatched, including an empty list.
        executor.dispatch(BusinessTripCardStoreFactory.Message.DestinationsGroupedLoaded(value))
    }
}
