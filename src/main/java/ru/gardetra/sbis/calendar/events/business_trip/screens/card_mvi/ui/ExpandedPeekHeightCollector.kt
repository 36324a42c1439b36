/*
 * Watches the movable panel's peek height and notifies the owner once the panel reaches its
 * expanded height.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * FlowCollector для отслеживания перехода шторки в развернутое состояние
 *
 */
private class ExpandedPeekHeightCollector(private val owner: BusinessTripCardViewImpl) :
    FlowCollector<MovablePanelPeekHeight> {

    override suspend fun emit(value: MovablePanelPeekHeight) {
        // Only an exact match with owner.expandedPeekHeight dispatches. Every other height,
        // intermediate or collapsed, is ignored.
        if (value == owner.expandedPeekHeight) {
            owner.dispatch(Event.MovablePanelStateChanged)
        }
    }
}
