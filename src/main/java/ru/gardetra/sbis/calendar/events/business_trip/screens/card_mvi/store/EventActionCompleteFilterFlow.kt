/*
 * Wraps a flow of completed event actions so that every value goes through the business-trip event
 * filter before the caller's collector receives it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.crud.event_controller.EventActionComplete

/** Кастомный [Flow] для фильтрации событий журнала событий командировки. */
internal class EventActionCompleteFilterFlow(
    private val upstream: Flow<EventActionComplete>,
    private val getState: () -> BusinessTripCardStore.State,
) : Flow<EventActionComplete> {

    override suspend fun collect(collector: FlowCollector<EventActionComplete>) {
        // Each collect call builds its own filter collector around the caller's collector.
        upstream.collect(EventActionCompleteFilterCollector(collector, getState))
    }
}
