package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/**
 * A cold flow that drops recipient selection results with no persons, by wrapping each downstream
 * collector in a RecipientSelectionFilterCollector.
 */
private class RecipientSelectionFilterFlow(private val source: Flow<RecipientSelectionResult<RecipientSelectionData>>):
    Flow<RecipientSelectionResult<RecipientSelectionData>> {

    /**
     * The source is collected again on every collect call, and each call gets its own filtering
     * wrapper around the given collector.
     */
    override suspend fun collect(collector: FlowCollector<RecipientSelectionResult<RecipientSelectionData>>) {
        source.collect(RecipientSelectionFilterCollector(collector))
    }

}
