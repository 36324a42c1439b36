/*
 * Turns a quick-add menu pick into the matching card event, after the card's optional pre-click
 * action.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.calendar.generated.BtPlusItem
import ru.gardetra.sbis.calendar.generated.BtPlusItemType

/**
 * Обработчик нажатий на пункты меню "быстрое добавление"
 */
internal class QuickAddItemHandler(private val cardView: BusinessTripCardViewImpl) : (item: BtPlusItem) -> Unit {

    override fun invoke(item: BtPlusItem) {
        // Skipped when null; otherwise runs before the event goes out.
        cardView.preClickAction?.invoke()
        val view: BaseMviView<*, BusinessTripCardView.Event> = cardView
        view.dispatch(
            when (item.type) {
                BtPlusItemType.PARTICIPANT -> BusinessTripCardView.Event.QuickAddParticipantClick
                BtPlusItemType.DESTINATION -> BusinessTripCardView.Event.QuickAddDestinationClick
                // Only this event carries the picked item.
                BtPlusItemType.EXPENSE -> BusinessTripCardView.Event.QuickAddExpenseItemClick(item)
            }
        )
    }
}
