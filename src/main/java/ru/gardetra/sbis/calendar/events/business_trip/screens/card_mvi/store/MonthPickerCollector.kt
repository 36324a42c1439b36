/*
 * Passes each loaded map of dates to days to the executor as a MonthPickerDataLoaded message. It
 * uses dispatch directly instead of going through an intent.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day

internal class MonthPickerCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<Map<LocalDate, Day>> {
    override suspend fun emit(value: Map<LocalDate, Day>) {
        executor.dispatch(BusinessTripCardStoreFactory.Message.MonthPickerDataLoaded(value))
    }
}
