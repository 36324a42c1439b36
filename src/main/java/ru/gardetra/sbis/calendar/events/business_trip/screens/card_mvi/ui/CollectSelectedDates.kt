/*
 * Forwards every date range picked in the calendar to the card view as a YearPickerDatesClick
 * event, with the pair's first date as the start and its second as the end.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate

/**
 * Обрабатывает результат выбора дат из календаря
 */
suspend fun BusinessTripCardViewImpl.collectSelectedDates(selectedDatesSubject: BehaviorSubject<Pair<LocalDate, LocalDate>>) {
    // Suspends until cancelled or the subject ends; a pair the subject already holds is sent at
    // once, then each new one.
    selectedDatesSubject.asFlow().collect { result ->
        dispatch(
            BusinessTripCardView.Event.YearPickerDatesClick(
                datesStart = result.first,
                datesEnd = result.second
            )
        )
    }
}
