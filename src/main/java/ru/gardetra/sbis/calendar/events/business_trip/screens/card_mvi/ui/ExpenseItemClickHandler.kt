/*
 * Turns a tap on an expense row into an ExpenseItemClick event carrying that row's data,
 * dispatched through the card view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi

/**
 * Обработчик нажатий на элемент списка расходов
 */
internal class ExpenseItemClickHandler(
    private val cardView: BusinessTripCardViewImpl
) : (BtExpenseDtoUi) -> Unit {

    override fun invoke(data: BtExpenseDtoUi) {
        cardView.dispatch(BusinessTripCardView.Event.ExpenseItemClick(data))
    }
}
