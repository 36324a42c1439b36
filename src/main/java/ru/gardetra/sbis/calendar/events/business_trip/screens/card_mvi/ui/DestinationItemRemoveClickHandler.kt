/*
 * Forwards a tap on a destination's remove button as a DestinationItemRemoveClick event keyed by
 * the item's UUID. Nothing is removed here; only the event is sent.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик нажатия на кнопку удаления направления
 */
private class DestinationItemRemoveClickHandler(private val owner: BusinessTripCardViewImpl) :
    (UUID) -> Unit {
    override fun invoke(itemId: UUID) {
        owner.dispatch(
            Event.DestinationItemRemoveClick(itemId)
        )
    }
}
