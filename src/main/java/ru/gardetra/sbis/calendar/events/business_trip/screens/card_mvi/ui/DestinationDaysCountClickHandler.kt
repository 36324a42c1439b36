/*
 * Turns a tap on a destination's day count into a DestinationDaysCountClick event that carries
 * that destination item.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi

/**
 * Обработчик нажатий на количество дней направления
 */
internal class DestinationDaysCountClickHandler(
    private val cardView: BusinessTripCardViewImpl
) : (BtDestinationDtoUi) -> Unit {

    override fun invoke(dataUi: BtDestinationDtoUi) {
        cardView.dispatch(BusinessTripCardView.Event.DestinationDaysCountClick(dataUi))
    }
}
