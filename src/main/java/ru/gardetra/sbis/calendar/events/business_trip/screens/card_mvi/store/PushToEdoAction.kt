/*
 * Bridges the passage component's Rx event stream into a flow and passes every event to
 * PassageEventCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.rx2.asFlow

private class PushToEdoAction(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) {
    suspend operator fun invoke() {
        // Suspends for as long as the stream keeps emitting.
        executor.passageComponent.events.asFlow().collect(PassageEventCollector(executor))
    }
}
