/*
 * Forwards each participant from a flow to the executor as an AcceptParticipant intent, keeping no
 * state, so the handling lives in the executor's intent code.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/**
 * Flow collector that executes [BusinessTripCardStore.Intent.AcceptParticipant] for each participant.
 */
internal class ParticipantCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<BtParticipantDtoUi> {
    override suspend fun emit(value: BtParticipantDtoUi) {
        // Runs once per emission; the upstream emit call waits until this returns.
        executor.executeIntent(
            BusinessTripCardStore.Intent.AcceptParticipant(
                participant = value
            )
        )
    }
}
