/*
 * A flow that wraps an upstream flow of vacation type infos and, when collected, converts each
 * emitted list into VacationSubtype items for the downstream collector.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem.SubEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/**
 * Flow для преобразования flow типов отпуска в flow `List<SubEvent.VacationSubtype>`.
 *
 * @param upstream исходный flow.
 */
internal class VacationSubtypesMappingFlow(
    private val upstream: Flow<List<VacationTypeInfo>>
) : Flow<List<SubEvent.VacationSubtype>> {
    override suspend fun collect(collector: FlowCollector<List<SubEvent.VacationSubtype>>) {
        // Nothing runs until collect is called. Each call collects the upstream again and maps
        // every list element by element through VacationSubtypesMappingCollector.
        upstream.collect(VacationSubtypesMappingCollector(collector))
    }
}
