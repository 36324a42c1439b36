/*
 * A flow collector that hands each list of vacation subtypes to the executor as an
 * EventSubtypesLoaded intent, the same intent SubtypesCollector sends.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem.SubEvent

/**
 * Коллектор для получения списка подтипов заявления на отпуск из flow.
 */
internal class VacationSubtypesCollector(
    private val executor: CalendarCreateEventExecutor
) : FlowCollector<List<SubEvent.VacationSubtype>> {
    override suspend fun emit(value: List<SubEvent.VacationSubtype>) {
        // Empty lists reach the executor unless VacationSubtypesFilterFlow wraps the flow
        // upstream.
        executor.executeIntent(CalendarCreateEventMviStore.Intent.EventSubtypesLoaded(value))
    }
}
