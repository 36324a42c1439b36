/*
 * Passes a recipient selection downstream only when it contains at least one person, and silently
 * drops selections whose persons list is empty.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/** @SelfDocumented */
internal class PersonsNotEmptyCollector(
    private val collector: FlowCollector<RecipientSelectionResult>,
) : FlowCollector<RecipientSelectionResult> {
    override suspend fun emit(value: RecipientSelectionResult) {
        if (value.data.persons.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
