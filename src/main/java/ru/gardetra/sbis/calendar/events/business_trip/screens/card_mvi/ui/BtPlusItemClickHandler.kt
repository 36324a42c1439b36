/*
 * Turns a tap on an add-menu item into a view event. It first runs the owner's optional pre-click
 * action, then dispatches a quick-add event chosen by the item's type.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemTypeUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * Обработчик для нажатия на элемент меню добавления
 */
private class BtPlusItemClickHandler(private val owner: BusinessTripCardViewImpl) : (BtPlusItemUi) -> Unit {
    override fun invoke(plusItemUi: BtPlusItemUi) {
        owner.preClickAction?.invoke()
        owner.dispatch(
            when (plusItemUi.type) {
                BtPlusItemTypeUi.PARTICIPANT -> Event.QuickAddParticipantClick
                // A destination always dispatches with false. Only an expense event carries the
                // whole tapped item.
                BtPlusItemTypeUi.DESTINATION -> Event.QuickAddDestinationClick(false)
                BtPlusItemTypeUi.EXPENSE -> Event.QuickAddExpenseItemClick(plusItemUi)
            }
        )
    }
}
