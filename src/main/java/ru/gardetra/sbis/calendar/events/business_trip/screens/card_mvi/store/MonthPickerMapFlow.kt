/*
 * On collect, collects the wrapped ListResult flow through MonthPickerMapCollector, so every
 * upstream result arrives downstream as a date-to-day map, and any exception thrown upstream
 * propagates out of collect.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.service.generated.ListResult

class MonthPickerMapFlow(
    private val flow: Flow<ListResult>
) : Flow<HashMap<LocalDate, Day>> {
    override suspend fun collect(collector: FlowCollector<HashMap<LocalDate, Day>>) {
        flow.collect(MonthPickerMapCollector(collector))
    }
}
