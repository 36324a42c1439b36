/*
 * Feeds each passage event back into the store as a PassageEventExecuted intent, so it runs
 * through executeIntent rather than a direct dispatch.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo_decl.passage.PassageEvent

internal class PassageEventCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<PassageEvent> {
    override suspend fun emit(value: PassageEvent) {
        executor.executeIntent(BusinessTripCardStore.Intent.PassageEventExecuted(value))
    }
}
