/*
 * Sits between upstream emissions and the downstream collector: a TimePickedEvent is passed on,
 * and any other value is dropped without emitting.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.additional_fields.vm.item.TimePickedEvent

class TimePickedEventFilterCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any)  {
        if (value is TimePickedEvent) {
            collector.emit(value)
        }
    }
}
