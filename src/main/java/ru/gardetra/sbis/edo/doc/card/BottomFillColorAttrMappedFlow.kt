/*
 * Turns every value of the source flow into the same fixed extension, so collectors get that
 * extension once per source emission.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension

private class BottomFillColorAttrMappedFlow(
    private val source: Flow<Any?>,
    private val extension: DocCardListExtension,
) : Flow<DocCardListExtension> {

    override suspend fun collect(collector: FlowCollector<DocCardListExtension>) {
        // The source value is thrown away; only the moment it arrives matters.
        source.map {
            extension
        }.collect {
            collector.emit(it)
        }
    }
}
