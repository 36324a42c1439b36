/*
 * Dispatches ExpenseItemRemoveClick with the expense whose remove button was tapped; the handler
 * itself removes nothing and only reports the tap.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi

/**
 * Обработчик нажатий на кнопку удаления элемента списка расходов
 */
internal class ExpenseRemoveClickHandler(
    private val cardView: BusinessTripCardViewImpl
) : (BtExpenseDtoUi) -> Unit {

    override fun invoke(data: BtExpenseDtoUi) {
        cardView.dispatch(BusinessTripCardView.Event.ExpenseItemRemoveClick(data))
    }
}
