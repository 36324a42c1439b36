package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem.SubEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/**
 * Коллектор для преобразования flow типов отпуска в flow `List<SubEvent.VacationSubtype>`.
 *
 * @param collector [FlowCollector] для списка подтипов заявлений на отпуск.
 */
internal class VacationSubtypesMappingCollector(
    private val collector: FlowCollector<List<SubEvent.VacationSubtype>>
) : FlowCollector<List<VacationTypeInfo>> {
    /**
     * One VacationSubtype per VacationTypeInfo, in the same order. An empty input still emits an
     * empty list rather than nothing.
     */
    override suspend fun emit(value: List<VacationTypeInfo>) {
        collector.emit(value.map { SubEvent.VacationSubtype(it) }.toList())
    }
}
