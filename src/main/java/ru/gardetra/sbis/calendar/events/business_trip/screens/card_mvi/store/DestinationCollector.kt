/*
 * Turns each destination from a flow into an AcceptDestination intent run through the executor, so
 * every value is handled by the executor's intent logic rather than here.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi

/**
 * Flow collector that executes [BusinessTripCardStore.Intent.AcceptDestination] for each destination.
 */
internal class DestinationCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<BtDestinationDtoUi> {
    override suspend fun emit(value: BtDestinationDtoUi) {
        // Runs once per emitted value, inside the collecting coroutine.
        executor.executeIntent(
            BusinessTripCardStore.Intent.AcceptDestination(
                destination = value
            )
        )
    }
}
