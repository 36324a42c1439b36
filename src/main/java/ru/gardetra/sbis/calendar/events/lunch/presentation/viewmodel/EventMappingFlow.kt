/*
 * Flow that maps upstream callback parameters to their events: collecting it collects upstream
 * once through EventMappingCollector, so nothing runs before collection.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto

private class EventMappingFlow(private val upstream: Flow<EventCallbackParameter>) : Flow<EventDto> {
    override suspend fun collect(collector: FlowCollector<EventDto>) {
        upstream.collect(EventMappingCollector(collector))
    }
}
