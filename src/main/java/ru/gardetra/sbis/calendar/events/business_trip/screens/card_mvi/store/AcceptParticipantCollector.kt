/*
 * Forwards each participant emitted by a flow to the card store executor as an AcceptParticipant
 * intent, one intent per emission, in emission order.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

internal class AcceptParticipantCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<BtParticipantDtoUi> {
    override suspend fun emit(value: BtParticipantDtoUi) {
        executor.executeIntent(BusinessTripCardStore.Intent.AcceptParticipant(value))
    }
}
