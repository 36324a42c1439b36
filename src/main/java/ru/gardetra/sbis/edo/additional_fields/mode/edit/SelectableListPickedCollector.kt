/*
 * Type filter for collected values: only SelectableListPickedEvent instances reach the wrapped
 * collector, and others are discarded.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListPickedEvent

/**
 * Передаёт в [collector] только события [SelectableListPickedEvent].
 */
class SelectableListPickedCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is SelectableListPickedEvent) {
            // Forwarding suspends as long as the downstream collector does, so backpressure
            // reaches the source.
            collector.emit(value)
        }
    }
}
