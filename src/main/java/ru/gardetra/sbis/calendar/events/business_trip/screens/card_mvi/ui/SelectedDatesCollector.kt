/*
 * Passes each pair of dates chosen in the year picker to the owner as a YearPickerDatesClick
 * event.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView.Event

/**
 * FlowCollector for send dates selected in year picker to event dispatcher
 */
private class SelectedDatesCollector(private val owner: BusinessTripCardViewImpl) :
    FlowCollector<Pair<LocalDate, LocalDate>> {

    /**
     * The pair's first and second dates are passed in that order. Nothing is checked or reordered
     * here.
     */
    override suspend fun emit(value: Pair<LocalDate, LocalDate>) {
        owner.dispatch(
            Event.YearPickerDatesClick(value.first, value.second)
        )
    }
}
