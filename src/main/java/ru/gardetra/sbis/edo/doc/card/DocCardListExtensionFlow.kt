/*
 * Turns a flow of section lists into a flow that emits the same extension once for each upstream
 * emission, so downstream sees only that the sections changed.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.list.view.section.Section

class DocCardListExtensionFlow(
    private val upstream: Flow<List<Section>>,
    private val extension: DocCardListExtension
): Flow<DocCardListExtension> {

    override suspend fun collect(collector: FlowCollector<DocCardListExtension>) {
        upstream.collect(ExtensionEmitCollector(collector, extension))
    }
}
