/*
 * Filters a recipient-selection flow down to selections with at least one person. Each collect
 * call collects the source again and routes every item through a PersonsNotEmptyCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/** @SelfDocumented */
internal class PersonsNotEmptyFlow(
    private val flow: Flow<RecipientSelectionResult>,
) : Flow<RecipientSelectionResult> {
    override suspend fun collect(collector: FlowCollector<RecipientSelectionResult>) {
        flow.collect(PersonsNotEmptyCollector(collector))
    }
}
