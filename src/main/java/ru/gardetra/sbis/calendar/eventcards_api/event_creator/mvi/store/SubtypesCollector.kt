/*
 * A flow collector that forwards each emitted list of subtype input options to the executor as an
 * EventSubtypesLoaded intent.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem.SubEvent

/**
 * Коллектор для получения списка подтипов события из flow.
 */
internal class SubtypesCollector(
    private val executor: CalendarCreateEventExecutor
) : FlowCollector<ArrayList<SubEvent.SubEventInputOption>> {
    override suspend fun emit(value: ArrayList<SubEvent.SubEventInputOption>) {
        // Every emission, including an empty list, becomes a separate intent.
        executor.executeIntent(CalendarCreateEventMviStore.Intent.EventSubtypesLoaded(value))
    }
}
