package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData

/**
 * Пропускает данные загрузки документа, только если тип события не [EventType.OFFSITE_WORK].
 *
 * @property sourceFlow flow, элементы которого мы пропускаем.
 * @property eventType тип события.
 */
class OffsiteWorkFilterFlow(
    private val sourceFlow: Flow<DocumentLoadData>,
    private val eventType: EventType?
) : Flow<DocumentLoadData> {

    override suspend fun collect(collector: FlowCollector<DocumentLoadData>) {
        // Each collect wraps the caller's collector. With OFFSITE_WORK the source is still
        // collected fully, but nothing reaches the caller.
        sourceFlow.collect(OffsiteWorkFilterCollector(collector, eventType))
    }
}
