package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Пропускает значения, только если тип события не [EventType.OFFSITE_WORK].
 *
 * @property collector следующий коллектор.
 * @property eventType тип события.
 */
class OffsiteWorkFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val eventType: EventType?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The type is fixed at construction, so for offsite work every value is dropped.
        if (eventType != EventType.OFFSITE_WORK) {
            collector.emit(value)
        }
    }
}
