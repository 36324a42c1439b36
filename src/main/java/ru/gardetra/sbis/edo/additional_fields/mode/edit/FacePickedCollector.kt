/*
 * Forwards to the wrapped collector only values that are FaceListPickedEvent, in arrival order;
 * FacePickedFlow installs it around each collection.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListPickedEvent

/**
 * Передаёт в [collector] только события [FaceListPickedEvent].
 */
class FacePickedCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Other values are dropped.
        if (value is FaceListPickedEvent) {
            collector.emit(value)
        }
    }
}
