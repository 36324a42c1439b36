/*
 * Hides empty regulation lists coming from its upstream. Each collect subscribes to the upstream
 * again, through a NotEmptyRegulationsCollector that wraps the caller's collector.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventRegulations

internal class NotEmptyRegulationsFlow(
    private val upstream: Flow<List<EventRegulations>>
) : Flow<List<EventRegulations>> {
    override suspend fun collect(collector: FlowCollector<List<EventRegulations>>) {
        upstream.collect(NotEmptyRegulationsCollector(collector))
    }
}
