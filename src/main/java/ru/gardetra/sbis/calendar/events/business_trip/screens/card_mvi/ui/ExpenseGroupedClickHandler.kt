/*
 * Forwards a tap on a grouped expense row to the owner as an ExpenseGroupedItemClick event
 * carrying that grouped expense, with no filtering and no state of its own.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Обработчик нажатия на расход (сгруппированный)
 */
private class ExpenseGroupedClickHandler(private val owner: BusinessTripCardViewImpl) :
    (BTExpenseGrouped) -> Unit {
    override fun invoke(expense: BTExpenseGrouped) {
        owner.dispatch(
            Event.ExpenseGroupedItemClick(expense)
        )
    }
}
