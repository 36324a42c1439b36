/*
 * Collector adapter that casts each value to EventCallbackParameter and forwards its event
 * downstream; any other type throws ClassCastException.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto

internal class EventMappingCollector<T>(private val collector: FlowCollector<EventDto>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as EventCallbackParameter).event)
    }
}
