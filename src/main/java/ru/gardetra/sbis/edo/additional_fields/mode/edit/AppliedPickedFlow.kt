/*
 * Wraps a source flow so that each collection sees only its AppliedListPickedEvent values.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация Flow, пропускающая дальше только события AppliedListPickedEvent.
 */
class AppliedPickedFlow(
    private val flow: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Completion and exceptions of the source flow reach the caller unchanged.
        flow.collect(AppliedPickedCollector(collector))
    }
}
