/*
 * Passes a regulations list downstream only when it has at least one element. Empty emissions are
 * dropped, so downstream sees nothing for them.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventRegulations

internal class NotEmptyRegulationsCollector(
    private val collector: FlowCollector<List<EventRegulations>>
) : FlowCollector<List<EventRegulations>> {
    override suspend fun emit(value: List<EventRegulations>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
