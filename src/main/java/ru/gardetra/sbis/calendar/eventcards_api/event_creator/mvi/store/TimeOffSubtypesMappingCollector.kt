package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem.SubEvent.SubEventInputOption
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings

/**
 * Коллектор для преобразования flow настроек создания отгулов в flow `ArrayList<SubEventInputOption>`.
 *
 * @param collector [FlowCollector] для списка подтипов отгулов.
 */
internal class TimeOffSubtypesMappingCollector(
    private val collector: FlowCollector<ArrayList<SubEventInputOption>>
) : FlowCollector<TimeOffSettings> {
    /**
     * Each creation type becomes one SubEventInputOption in the same order, collected into a new
     * ArrayList; empty settings still emit an empty list.
     */
    override suspend fun emit(value: TimeOffSettings) {
        collector.emit(
            value.creationTypes.map(::SubEventInputOption).toCollection(ArrayList())
        )
    }
}
