/*
 * Relays every Boolean emitted by a flow into the card store as a BusinessTripChanged message,
 * with one dispatch per value and repeats included.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

private class BusinessTripChangedCollector<T>(
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        executorImpl.dispatch(BusinessTripCardStoreFactory.Message.BusinessTripChanged(value))
    }
}
