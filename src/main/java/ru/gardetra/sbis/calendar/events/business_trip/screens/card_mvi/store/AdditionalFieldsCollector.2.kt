/*
 * Forwards each Boolean it receives to the store executor as an AdditionalFieldsValuesChanged
 * message.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор флоу изменения доп полей
 */
private class AdditionalFieldsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
) : FlowCollector<Boolean> {
    /**
     * Each emitted value is dispatched straight away, without filtering or deduplication.
     */
    override suspend fun emit(value: Boolean) {
        executor.dispatch(BusinessTripCardStoreFactory.Message.AdditionalFieldsValuesChanged(value))
    }
}
