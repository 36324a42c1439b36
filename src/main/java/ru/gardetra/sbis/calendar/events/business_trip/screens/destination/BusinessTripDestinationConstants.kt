/*
 * Holds the string keys for the results of the arrival and departure date pickers.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

object BusinessTripDestinationConstants {

    object ResultKeys {
        const val ARRIVAL_DATE_PICKER_RESULT_KEY = "arrivalDatePickerResultKey"
        const val DEPARTURE_DATE_PICKER_RESULT_KEY = "departureDatePickerResultKey"
    }
}
