/*
 * Forwards each participant from the flow to the store as an AcceptParticipant intent, so
 * acceptance goes through the executor's normal intent handling.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/**
 * Обработчик события принятия участия.
 *
 * @property executor исполнитель стора.
 *
 * @see ParticipantAcceptedCollector.emit
 */
private class ParticipantAcceptedCollector(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl
) : FlowCollector<BtParticipantDtoUi> {

    override suspend fun emit(value: BtParticipantDtoUi) {
        // Runs once per emitted participant, with no filtering or deduplication.
        executor.executeIntent(
            intent = BusinessTripDocumentStore.Intent.AcceptParticipant(participantDto = value)
        )
    }
}
