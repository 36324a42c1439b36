/*
 * Bridges the year picker's RxJava subject into coroutines, so every selected date pair reaches
 * SelectedDatesCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate

/**
 * SuspendFunction for observing dates selected in year picker
 */
private class SelectedDatesObserver(
    private val selectedDatesSubject: BehaviorSubject<Pair<LocalDate, LocalDate>>,
    private val owner: BusinessTripCardViewImpl
) : suspend (CoroutineScope) -> Unit {

    /**
     * Because the subject is a BehaviorSubject, its latest pair is delivered at once. collect then
     * suspends until the subject completes or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        selectedDatesSubject.asFlow()
            .collect(SelectedDatesCollector(owner))
    }
}
