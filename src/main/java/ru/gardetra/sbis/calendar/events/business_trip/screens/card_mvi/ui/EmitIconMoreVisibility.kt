/*
 * Pushes the More button visibility into the iconMoreVisibility flow, suspending while emit does.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

/**
 * Обновить видимость кнопки Еще.
 */
internal suspend fun BusinessTripCardViewImpl.emitIconMoreVisibility(visible: Boolean) {
    iconMoreVisibility.emit(visible)
}
