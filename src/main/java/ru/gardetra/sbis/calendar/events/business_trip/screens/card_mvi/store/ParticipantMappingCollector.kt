/*
 * Turns each recipient selection result into a list of trip participants and sends it downstream.
 * It clears the executor's recipientSelectionResultManager between mapping and emitting.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

internal class ParticipantMappingCollector(
    private val collector: FlowCollector<List<BtParticipantDtoUi>>,
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl): FlowCollector<RecipientSelectionResult<RecipientSelectionData>> {

    override suspend fun emit(value: RecipientSelectionResult<RecipientSelectionData>) {
        // Each selected person becomes one BtParticipantDtoUi, in the same order. An empty persons
        // list gives an empty list, which is still emitted.
        val result = value.data.persons.map { BtParticipantDtoUi.mapToParticipant(it) }
        // The clear finishes before collector.emit, so whatever the downstream collector does runs
        // after the manager is cleared.
        executor.recipientSelectionResultManager.clear()
        collector.emit(result)
    }

}
