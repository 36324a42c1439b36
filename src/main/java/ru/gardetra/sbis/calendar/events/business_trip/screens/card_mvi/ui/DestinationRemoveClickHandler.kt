package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import java.util.UUID

/**
 * Обработчик нажатий на кнопку удаления элемента списка направлений
 */
internal class DestinationRemoveClickHandler(
    private val cardView: BusinessTripCardViewImpl
) : (UUID) -> Unit {

    override fun invoke(uuid: UUID) {
        // Removal is keyed by the destination's UUID, while item clicks pass the DTO.
        cardView.dispatch(BusinessTripCardView.Event.DestinationItemRemoveClick(uuid))
    }
}
