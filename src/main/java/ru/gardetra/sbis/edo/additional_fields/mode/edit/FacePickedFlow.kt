/*
 * Narrows a source flow to its FaceListPickedEvent values by wrapping each downstream collector in
 * FacePickedCollector.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация Flow, пропускающая дальше только события FaceListPickedEvent.
 */
class FacePickedFlow(
    private val flow: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Suspends until the source flow completes.
        flow.collect(FacePickedCollector(collector))
    }
}
