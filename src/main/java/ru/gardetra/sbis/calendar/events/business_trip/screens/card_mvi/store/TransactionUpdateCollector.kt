/*
 * Applies an updated business trip model to the store and then passes the same model on to the
 * executor's businessTripFlow.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi

/**
 * Обработать обновление БП.
 */
internal class TransactionUpdateCollector(private val impl: BusinessTripCardStoreFactory.ExecutorImpl) : FlowCollector<BusinessTripDtoUi> {

    /**
     * Обновленный объект [BusinessTripDtoUi].
     */
    override suspend fun emit(value: BusinessTripDtoUi) {
        // Dispatch is called before the emit, so the store message is sent first.
        impl.dispatch(BusinessTripCardStoreFactory.Message.TransactionUpdate(value))
        // This call suspends inside emit, so the upstream flow waits until businessTripFlow
        // accepts the value.
        impl.businessTripFlow.emit(value)
    }
}
