/*
 * Forwards a tap on an employee row to the owner as a ParticipantItemClick event carrying that
 * participant. ParticipantItemTapHandler dispatches the same event type.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик нажатия на строку сотрудника
 *
 * @property owner наш вью
 */
private class ParticipantItemClickHandler(private val owner: BusinessTripCardViewImpl) : (BtParticipantDtoUi) -> Unit {

    override fun invoke(participantUi: BtParticipantDtoUi) {
        owner.dispatch(
            Event.ParticipantItemClick(participantUi)
        )
    }
}
