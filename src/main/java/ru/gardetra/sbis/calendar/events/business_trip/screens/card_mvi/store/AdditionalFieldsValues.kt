/*
 * Reads the current values of the card's additional fields as a string that may be null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

/**
 * Получить значения дополнительных полей.
 */
private suspend fun BusinessTripCardStoreFactory.ExecutorImpl.additionalFieldsValues(): String? {
    return additionalFieldsComponent.getValues()
}
