/*
 * Wraps an upstream flow so that each emitted regulations list is passed on as a fresh mutable
 * copy typed as List. The copies are made on every collect.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventRegulations

internal class MutableRegulationsFlow(
    private val upstream: Flow<List<EventRegulations>>
) : Flow<List<EventRegulations>> {
    override suspend fun collect(collector: FlowCollector<List<EventRegulations>>) {
        upstream.collect(MutableRegulationsCollector(collector))
    }
}
