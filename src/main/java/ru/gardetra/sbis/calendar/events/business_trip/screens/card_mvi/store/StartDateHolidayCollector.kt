/*
 * Turns a loaded list of dates for the start date into a boolean holiday flag and dispatches it to
 * the store.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

/**
 * Загрузка флага начальной даты
 */
internal class StartDateHolidayCollector(private val impl: BusinessTripCardStoreFactory.ExecutorImpl) : FlowCollector<List<Date>> {

    /**
     * Список дат.
     */
    override suspend fun emit(value: List<Date>) {
        // The flag is true when at least one date came back. For example, two dates dispatch true
        // and an empty list dispatches false.
        impl.dispatch(BusinessTripCardStoreFactory.Message.StartDateHolidayLoaded(value.isNotEmpty()))
    }
}
