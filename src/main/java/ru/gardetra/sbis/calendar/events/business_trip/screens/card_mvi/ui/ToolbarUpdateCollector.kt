/*
 * Applies each emitted ToolbarParams to the owner's toolbar through updateToolbar, without
 * filtering out repeated values.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector для обновления UI toolbar'а
 *
 */
private class ToolbarUpdateCollector(private val owner: BusinessTripCardViewImpl) :
    FlowCollector<BusinessTripCardViewImpl.ToolbarParams> {

    override suspend fun emit(value: BusinessTripCardViewImpl.ToolbarParams) {
        owner.updateToolbar(value)
    }
}
