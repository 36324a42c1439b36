package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.view.View
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик выбора действия добавления сущности
 *
 * @property owner наш вью
 * @property view вью кнопки добавления
 */
private class AddEntityClickAction(private val owner: BusinessTripCardViewImpl, private val view: View) : () -> Unit {
    /**
     * The view id is read on each call, so the event tells which add button was pressed.
     */
    override fun invoke() {
        owner.dispatch(
            Event.AddEntityButtonClick(view.id)
        )
    }
}
