/*
 * Forwards each destination emitted by a flow to the card store executor as an AcceptDestination
 * intent, one intent per emission, in emission order.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi

internal class AcceptDestinationCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<BtDestinationDtoUi> {
    override suspend fun emit(value: BtDestinationDtoUi) {
        executor.executeIntent(BusinessTripCardStore.Intent.AcceptDestination(value))
    }
}
