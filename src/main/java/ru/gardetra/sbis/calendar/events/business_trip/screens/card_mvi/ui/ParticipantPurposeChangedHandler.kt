/*
 * Reports edits of a participant's trip purpose to the card view as a
 * ParticipantPurposeDescriptionChanged event.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/**
 * Обработчик события изменения описания цели командировки участника
 */
internal class ParticipantPurposeChangedHandler(
    private val cardView: BusinessTripCardViewImpl
) : (BtParticipantDtoUi, String) -> Unit {

    override fun invoke(dataUi: BtParticipantDtoUi, purposeDescription: String) {
        // The event pairs the unchanged participant item with the new text; nothing here merges
        // them.
        cardView.dispatch(
            BusinessTripCardView.Event.ParticipantPurposeDescriptionChanged(
                data = dataUi,
                newDescription = purposeDescription
            )
        )
    }
}
