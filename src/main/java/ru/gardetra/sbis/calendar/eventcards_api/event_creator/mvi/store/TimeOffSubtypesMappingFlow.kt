package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem.SubEvent.SubEventInputOption
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings

/**
 * Flow для преобразования flow настроек создания отгулов в flow `ArrayList<SubEventInputOption>`.
 *
 * @param flow flow с настройками отгулов.
 */
internal class TimeOffSubtypesMappingFlow(
    private val flow: Flow<TimeOffSettings>
) : Flow<ArrayList<SubEventInputOption>> {
    /**
     * Each collect starts a fresh collection of the settings flow, and every settings value
     * produces exactly one mapped list downstream.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<SubEventInputOption>>) {
        flow.collect(TimeOffSubtypesMappingCollector(collector))
    }
}
