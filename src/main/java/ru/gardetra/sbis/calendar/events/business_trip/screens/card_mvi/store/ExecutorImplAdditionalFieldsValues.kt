/*
 * Returns the current additional-field values as one string from additionalFieldsComponent.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

internal suspend fun BusinessTripCardStoreFactory.ExecutorImpl.additionalFieldsValues(): String {
    return additionalFieldsComponent.getValues()
}
