/*
 * Maps a stream of business trip values to a stream of change flags by wrapping the downstream
 * collector in ChangedStateMapCollector. Nothing runs until collect is called, and each collect
 * call collects the upstream flow again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi

internal class ChangedStateMapFlow(
    private val flow: Flow<BusinessTripDtoUi>,
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl,
    private val getState: () -> BusinessTripCardStore.State
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ChangedStateMapCollector(collector, executorImpl, getState))
    }
}
