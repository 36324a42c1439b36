/*
 * Acts as a (UUID) -> Unit callback that forwards each attached-document click to the card view as
 * an AttachedDocClicked event.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import java.util.UUID

/**
 * Обработчик нажатия на прикреплённый документ карточки командировки.
 */
internal class AttachedDocClickHandler(private val impl: BusinessTripCardViewImpl) : (UUID) -> Unit {

    override fun invoke(uuid: UUID) {
        impl.dispatch(BusinessTripCardView.Event.AttachedDocClicked(uuid))
    }
}
