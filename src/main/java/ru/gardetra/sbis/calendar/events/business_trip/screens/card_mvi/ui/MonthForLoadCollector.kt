/*
 * Collects months requested for loading and dispatches every one of them as MonthForLoadChanged.
 * Repeated values from the upstream flow are passed on as they arrive.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * FlowCollector для передачи месяца для загрузки
 *
 */
private class MonthForLoadCollector(private val owner: BusinessTripCardViewImpl) : FlowCollector<LocalDate> {

    override suspend fun emit(value: LocalDate) {
        owner.dispatch(
            Event.MonthForLoadChanged(value)
        )
    }
}
