/*
 * Watches phase-change events and closes the screen once one of them succeeds.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo_decl.passage.PassageEvent

/**
 * Обработчик событий изменения фазы.
 *
 * @property executor исполнитель стора.
 *
 * @see PassageEventCollector.emit
 */
private class PassageEventCollector(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl
) : FlowCollector<PassageEvent> {

    override suspend fun emit(value: PassageEvent) {
        // Only PassageEvent.Success acts. Every other event kind is dropped without any label.
        if (value is PassageEvent.Success) {
            executor.publish(
                BusinessTripDocumentStore.Label.CloseScreen
            )
        }
    }
}
