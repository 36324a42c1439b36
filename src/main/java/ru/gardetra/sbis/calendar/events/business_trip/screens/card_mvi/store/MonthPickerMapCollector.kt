/*
 * Converts each service ListResult into a date-to-day map with calendarDaysMapResult and emits it
 * downstream, serving as the per-value step of MonthPickerMapFlow.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.eventcards.interactor.calendarDaysMapResult
import ru.gardetra.sbis.service.generated.ListResult

class MonthPickerMapCollector(
    private val collector: FlowCollector<HashMap<LocalDate, Day>>
) : FlowCollector<ListResult> {
    override suspend fun emit(value: ListResult) {
        collector.emit(value.result.calendarDaysMapResult())
    }
}
