/*
 * Maps every saved-passage signal to the same RpDocument given at construction and ignores the
 * signal's contents.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.docflow.generated.RpDocument

class SavedPassageDocumentFlow(
    private val unsafeTransform: Flow<@JvmSuppressWildcards StateButtonProvider.SavedPassageSignal>,
    private val rpDocument: RpDocument
) : Flow<@JvmSuppressWildcards RpDocument> {

    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards RpDocument>) {
        // Each collection subscribes to the upstream anew, and this flow completes or fails when
        // the upstream does.
        unsafeTransform.collect {
            collector.emit(rpDocument)
        }
    }
}
