/*
 * Turns a flow of recipient selections into a flow of face-id lists. Each collect call collects
 * the source again and routes every selection through a FaceIdsCollector, which also clears the
 * executor's selection.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/** @SelfDocumented */
internal class FaceIdsFlow(
    private val flow: Flow<RecipientSelectionResult>,
    private val executor: ExecutorImpl,
) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        flow.collect(FaceIdsCollector(collector, executor))
    }
}
