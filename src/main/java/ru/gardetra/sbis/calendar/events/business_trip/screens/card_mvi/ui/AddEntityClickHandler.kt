/*
 * Dispatches AddEntityButtonClick carrying the id of the view it was built for, so one class
 * serves several add buttons.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.view.View

/**
 * Обработчик нажатий на кнопки добавления сущностей
 */
internal class AddEntityClickHandler(
    private val cardView: BusinessTripCardViewImpl,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        cardView.dispatch(BusinessTripCardView.Event.AddEntityButtonClick(view.id))
    }
}
