/*
 * Sits between upstream emissions and the downstream collector: a DatePeriodPickedEvent is passed
 * on, and any other value is dropped without being emitted.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPickedEvent

class DatePeriodPickedEventFilterCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any)  {
        if (value is DatePeriodPickedEvent) {
            collector.emit(value)
        }
    }
}
