/*
 * Forwards a tap on a destination row to the owner as a DestinationItemClick event that carries
 * the tapped item, with no filtering and no state of its own.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик нажатия на направление
 *
 * @property owner наш вью
 */
private class DestinationItemClickHandler(private val owner: BusinessTripCardViewImpl) : (BtDestinationDtoUi) -> Unit {
    override fun invoke(destinationUi: BtDestinationDtoUi) {
        owner.dispatch(
            Event.DestinationItemClick(destinationUi)
        )
    }
}
