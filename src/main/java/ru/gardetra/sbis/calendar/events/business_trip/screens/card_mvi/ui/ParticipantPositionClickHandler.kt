/*
 * Forwards a tap on a participant's position-selection row as a ParticipantPositionClick event
 * carrying the participant. Choosing the position happens outside this handler.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик нажатия на строку выбора должности
 *
 * @property owner наш вью
 */
private class ParticipantPositionClickHandler(private val owner: BusinessTripCardViewImpl) :
    (BtParticipantDtoUi) -> Unit {

    override fun invoke(participantUi: BtParticipantDtoUi) {
        owner.dispatch(
            Event.ParticipantPositionClick(participantUi)
        )
    }
}
