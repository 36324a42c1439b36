/*
 * Turns each collected string into a Unit on the host view model's todayFabClickEvent; the string
 * itself and the type parameter T are never used.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.FlowCollector

class TodayFabClickCollector<T>(private val fragment: CalendarMainFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.hostViewModel.todayFabClickEvent.onNext(Unit)
    }
}
