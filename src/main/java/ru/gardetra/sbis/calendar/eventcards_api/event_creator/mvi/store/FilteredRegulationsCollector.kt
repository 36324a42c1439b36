/*
 * Removes the regulations that the params do not allow from each emitted list, then passes that
 * list downstream.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams

internal class FilteredRegulationsCollector(
    private val collector: FlowCollector<List<EventRegulations>>,
    private val params: CreateEventParams
) : FlowCollector<MutableList<EventRegulations>> {
    override suspend fun emit(value: MutableList<EventRegulations>) {
        // This changes the received list in place, so the upstream must hand over a list that
        // nothing else still reads.
        value.removeAll(RegulationNotAllowed(params))
        collector.emit(value)
    }
}
