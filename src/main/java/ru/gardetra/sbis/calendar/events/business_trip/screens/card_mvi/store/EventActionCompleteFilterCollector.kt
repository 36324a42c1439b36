/*
 * Forwards a completed event action only when it has an event of the new or correction
 * business-trip type whose document UUID equals that of the trip in the store's current state;
 * everything else is dropped.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.crud.event_controller.EventActionComplete

/** Кастомный [FlowCollector] для фильтрации событий журнала событий командировки. */
internal class EventActionCompleteFilterCollector(
    private val downstream: FlowCollector<EventActionComplete>,
    private val getState: () -> BusinessTripCardStore.State,
) : FlowCollector<EventActionComplete> {

    override suspend fun emit(value: EventActionComplete) {
        val collectEvent = value.event ?: return
        if (collectEvent.type != EventType.BUSINESS_TRIP_NEW && collectEvent.type != EventType.BUSINESS_TRIP_CORRECTION) {
            return
        }
        // State is read again on each emission, so the match follows the trip loaded now; with no
        // model loaded, only events with a null document UUID pass.
        if (collectEvent.documentUuid == getState().businessTripModel?.docUuid) {
            downstream.emit(value)
        }
    }
}
