/*
 * Distinguishes three plus-item kinds for a business trip: participant, destination and expense.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

enum class BtPlusItemTypeUi {
    PARTICIPANT,
    DESTINATION,
    EXPENSE
}
