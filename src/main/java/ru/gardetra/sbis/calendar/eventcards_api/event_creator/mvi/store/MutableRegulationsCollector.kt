/*
 * Copies each incoming regulations list into a new mutable list before passing it on, so that
 * later in-place removal never touches the upstream's own list.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventRegulations

internal class MutableRegulationsCollector(
    private val collector: FlowCollector<List<EventRegulations>>
) : FlowCollector<List<EventRegulations>> {
    override suspend fun emit(value: List<EventRegulations>) {
        collector.emit(value.toMutableList())
    }
}
