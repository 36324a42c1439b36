/*
 * Filters values by type before they reach a wrapped downstream collector, keeping their order.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListPickedEvent

/**
 * Передаёт в [collector] только события [AppliedListPickedEvent].
 */
class AppliedPickedCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any other value is discarded, and emit then returns without calling the downstream
        // collector.
        if (value is AppliedListPickedEvent) {
            collector.emit(value)
        }
    }
}
