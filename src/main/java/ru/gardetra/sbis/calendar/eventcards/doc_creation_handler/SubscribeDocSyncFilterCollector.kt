/*
 * Forwards each value to the wrapped collector unless it equals
 * NotificationParam.emptyNotificationParam, and drops those values without any signal.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandlerImpl.NotificationParam

/**
 * Реализация [FlowCollector] для реализации фильтрации результата подписки.
 */
class SubscribeDocSyncFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The comparison uses equals, so any param equal to the empty one is dropped, not only
        // that exact instance.
        if (value != NotificationParam.emptyNotificationParam) {
            collector.emit(value)
        }
    }
}
