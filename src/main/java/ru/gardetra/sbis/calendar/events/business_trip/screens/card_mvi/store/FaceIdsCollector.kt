/*
 * Maps each recipient selection to its persons' face ids, clears the executor's stored selection,
 * and then emits the ids downstream.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/** @SelfDocumented */
internal class FaceIdsCollector(
    private val collector: FlowCollector<List<Long>>,
    private val executor: ExecutorImpl,
) : FlowCollector<RecipientSelectionResult> {
    override suspend fun emit(value: RecipientSelectionResult) {
        // Persons without a faceId are skipped, so the list can be shorter than the selection or
        // even empty.
        val faceIds = value.data.persons.mapNotNull { it.faceId }
        // Clearing happens before the emit, so the stored selection is already reset while
        // downstream handles the ids.
        executor.recipientSelectionResultManager.clear()
        collector.emit(faceIds)
    }
}
