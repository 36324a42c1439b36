/*
 * Extension on the store executor that wraps a date-to-day map for the month picker in a
 * MonthPickerDataLoaded message and dispatches it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day

internal fun BusinessTripCardStoreFactory.ExecutorImpl.dispatchMonthPickerData(
    monthPickerMap: HashMap<LocalDate, Day>
) {
    dispatch(BusinessTripCardStoreFactory.Message.MonthPickerDataLoaded(monthPickerMap))
}
