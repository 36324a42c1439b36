/*
 * Reports an edit of a participant's trip purpose text by dispatching the participant together
 * with the new description.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик изменения описания цели командировки
 */
private class ParticipantPurposeChangeHandler(private val owner: BusinessTripCardViewImpl) :
    (BtParticipantDtoUi, String) -> Unit {

    /**
     * Every call dispatches, including unchanged or empty text.
     */
    override fun invoke(participantUi: BtParticipantDtoUi, description: String) {
        owner.dispatch(
            Event.ParticipantPurposeDescriptionChanged(participantUi, description)
        )
    }
}
