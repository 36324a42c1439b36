/*
 * A cold flow that maps recipient selection results to participant lists by wrapping each
 * downstream collector in a ParticipantMappingCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

private class ParticipantMappingFlow(private val source: Flow<RecipientSelectionResult<RecipientSelectionData>>,
                                      private val executor: BusinessTripCardStoreFactory.ExecutorImpl):
    Flow<List<BtParticipantDtoUi>> {

    /**
     * Each call collects the source again with a new wrapper, so nothing is shared between two
     * collections apart from the executor.
     */
    override suspend fun collect(collector: FlowCollector<List<BtParticipantDtoUi>>) {
        source.collect(ParticipantMappingCollector(collector, executor))
    }

}
