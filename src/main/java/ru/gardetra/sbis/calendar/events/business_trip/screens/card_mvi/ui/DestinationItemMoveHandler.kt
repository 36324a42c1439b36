/*
 * Reports a reorder of destinations by dispatching DestinationItemMoved with the ids of the moved
 * item and its target, keeping the order in which they were received.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик перемещения направления
 */
private class DestinationItemMoveHandler(private val owner: BusinessTripCardViewImpl) :
    (UUID, UUID) -> Unit {
    override fun invoke(from: UUID, to: UUID) {
        owner.dispatch(
            Event.DestinationItemMoved(from, to)
        )
    }
}
