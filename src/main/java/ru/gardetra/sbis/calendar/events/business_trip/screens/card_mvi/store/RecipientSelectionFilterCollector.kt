package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/**
 * Passes a recipient selection result downstream only if at least one person was selected. Results
 * with an empty persons list are dropped without any other effect.
 */
internal class RecipientSelectionFilterCollector(private val collector: FlowCollector<RecipientSelectionResult<RecipientSelectionData>>): FlowCollector<RecipientSelectionResult<RecipientSelectionData>> {

    override suspend fun emit(value: RecipientSelectionResult<RecipientSelectionData>) {
        if (value.data.persons.isNotEmpty()) {
            collector.emit(value)
        }
    }

}
