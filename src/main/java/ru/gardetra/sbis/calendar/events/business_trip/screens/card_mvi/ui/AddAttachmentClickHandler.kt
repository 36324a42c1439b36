/*
 * Turns a tap on the attach button into an AddAttachmentButtonClick event dispatched through the
 * card view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

/**
 * Обработчик нажатий на кнопку "Прикрепить вложение"
 */
internal class AddAttachmentClickHandler(private val cardView: BusinessTripCardViewImpl) : () -> Unit {

    override fun invoke() {
        cardView.dispatch(BusinessTripCardView.Event.AddAttachmentButtonClick)
    }
}
