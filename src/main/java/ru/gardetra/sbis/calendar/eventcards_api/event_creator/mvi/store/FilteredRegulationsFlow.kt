/*
 * Turns a flow of mutable regulation lists into a flow of lists limited to the allowed event
 * types. Filtering happens on each emission through FilteredRegulationsCollector, once a collector
 * subscribes.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams

internal class FilteredRegulationsFlow(
    private val upstream: Flow<MutableList<EventRegulations>>,
    private val params: CreateEventParams
) : Flow<List<EventRegulations>> {
    override suspend fun collect(collector: FlowCollector<List<EventRegulations>>) {
        upstream.collect(FilteredRegulationsCollector(collector, params))
    }
}
