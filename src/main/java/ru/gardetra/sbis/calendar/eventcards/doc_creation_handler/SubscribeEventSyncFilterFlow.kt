/*
 * A flow of EventActionComplete that sends each collection through
 * SubscribeEventSyncFilterCollector, so downstream sees only intersection errors on usual or
 * business-visit events.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.crud.event_controller.EventActionComplete

/**
 * Реализация [Flow], предназначенного для фильтрации результата создания подписки.
 */
class SubscribeEventSyncFilterFlow(private val flow: Flow<EventActionComplete>) : Flow<EventActionComplete> {
    override suspend fun collect(collector: FlowCollector<EventActionComplete>) {
        // The upstream is collected anew for every collect call, and values that fail the filter
        // never reach collector.
        flow.collect(SubscribeEventSyncFilterCollector(collector))
    }
}
