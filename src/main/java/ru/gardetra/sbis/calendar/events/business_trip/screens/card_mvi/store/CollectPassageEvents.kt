/*
 * Bridges the passage component's Rx event stream to a Flow and feeds each event to a
 * PassageEventCollector; this suspends until the stream ends or the coroutine is cancelled.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl

internal suspend fun ExecutorImpl.collectPassageEvents() {
    passageComponent.events.asFlow().collect(PassageEventCollector(this))
}
