/*
 * Exposes only the SelectableListPickedEvent values of a source flow, with filtering done per
 * collection by SelectableListPickedCollector.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация Flow, пропускающая дальше только события SelectableListPickedEvent.
 */
class SelectableListPickedFlow(
    private val flow: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Nothing is filtered until collect is called.
        flow.collect(SelectableListPickedCollector(collector))
    }
}
