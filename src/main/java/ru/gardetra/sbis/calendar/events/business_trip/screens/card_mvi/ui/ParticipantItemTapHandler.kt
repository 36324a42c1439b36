/*
 * Dispatches the same ParticipantItemClick event as ParticipantItemClickHandler, so a tap reaching
 * either handler leads to identical handling downstream.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик нажатия на строку сотрудника
 */
private class ParticipantItemTapHandler(private val owner: BusinessTripCardViewImpl) : (BtParticipantDtoUi) -> Unit {
    override fun invoke(participantUi: BtParticipantDtoUi) {
        owner.dispatch(
            Event.ParticipantItemClick(participantUi)
        )
    }
}
