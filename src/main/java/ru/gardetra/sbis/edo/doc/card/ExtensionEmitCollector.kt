/*
 * Forwards one fixed extension downstream and drops each incoming value, turning any update into
 * an extension signal.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension

/** Emits the extension itself for every upstream value. */
class ExtensionEmitCollector<T>(
    private val collector: FlowCollector<DocCardListExtension>,
    private val extension: DocCardListExtension
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(extension)
    }
}
