/*
 * Forwards a tap on the remove button of a grouped expense as an ExpenseGroupedItemRemoveClick
 * event carrying the whole grouped expense rather than an id.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Обработчик нажатия на кнопку удаления расхода (сгруппированного)
 *
 * @property owner наш вью
 */
private class ExpenseGroupedRemoveClickHandler(private val owner: BusinessTripCardViewImpl) :
    (BTExpenseGrouped) -> Unit {
    override fun invoke(expense: BTExpenseGrouped) {
        owner.dispatch(
            Event.ExpenseGroupedItemRemoveClick(expense)
        )
    }
}
