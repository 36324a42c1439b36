/*
 * Maps each document of the source flow to its doc UUID, one emission per element in source order,
 * collecting the source anew on every collect.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.docflow.generated.RpDocument

internal class MappedDocumentUuidFlow(private val flow: Flow<RpDocument>) : Flow<UUID> {
    override suspend fun collect(collector: FlowCollector<UUID>) {
        flow.collect {
            collector.emit(it.doc.uuid)
        }
    }
}
