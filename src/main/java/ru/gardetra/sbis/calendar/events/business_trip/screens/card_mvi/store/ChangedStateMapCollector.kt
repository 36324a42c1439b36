/*
 * Emits one change flag for every incoming business trip value. The flag comes from
 * executorImpl.isChanged, called with the getState supplier, and the incoming value itself is
 * never read.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi

internal class ChangedStateMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl,
    private val getState: () -> BusinessTripCardStore.State
) : FlowCollector<BusinessTripDtoUi> {
    override suspend fun emit(value: BusinessTripDtoUi) {
        collector.emit(executorImpl.isChanged(getState))
    }
}
