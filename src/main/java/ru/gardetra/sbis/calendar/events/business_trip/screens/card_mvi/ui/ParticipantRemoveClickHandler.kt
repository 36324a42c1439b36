/*
 * Forwards a tap on an employee's remove button as a ParticipantItemRemoveClick event keyed by
 * that participant's UUID.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик нажатия на кнопку удаления сотрудника
 */
private class ParticipantRemoveClickHandler(private val owner: BusinessTripCardViewImpl) : (UUID) -> Unit {
    override fun invoke(itemId: UUID) {
        owner.dispatch(Event.ParticipantItemRemoveClick(itemId))
    }
}
