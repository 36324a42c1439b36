/*
 * Passes on only event results whose event type is USUAL or BUSINESS_VISIT and whose sync error
 * code is EVENT_INTERSECTION or EVENT_INTERSECTION_WITHOUT_GAPS; everything else is dropped.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.crud.event_controller.EventActionComplete

/**
 * Реализация [FlowCollector] для реализации фильтрации результата подписки.
 */
class SubscribeEventSyncFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the first component, the event, is used, and a value that is not an
        // EventActionComplete fails the cast with an exception.
        val (event, _) = (value as EventActionComplete)
        // With a null event the safe call yields null, which is in neither array, so the value is
        // dropped.
        val subTypeCheck = event?.type in arrayOf(EventType.USUAL, EventType.BUSINESS_VISIT)
        val errorCheck = event?.syncErrorCode in arrayOf(
            SyncErrorCode.EVENT_INTERSECTION,
            SyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS,
        )

        // Both checks must hold: a USUAL event with EVENT_INTERSECTION passes, but a
        // BUSINESS_VISIT event with any other code does not.
        if (subTypeCheck && errorCheck) {
            collector.emit(value)
        }
    }
}
