package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик выбора действия добавления вложения
 *
 * @property owner наш вью
 */
private class AddAttachmentClickAction(private val owner: BusinessTripCardViewImpl) : () -> Unit {
    /**
     * This event has no payload, so every call dispatches the same event.
     */
    override fun invoke() {
        owner.dispatch(
            Event.AddAttachmentButtonClick
        )
    }
}
