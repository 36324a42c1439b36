/*
 * Wraps a source flow so that each collect forwards, in order, only elements whose provided
 * document id equals the expected id.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Пропускает только те события, идентификатор документа которых совпадает с искомым.
 */
internal class ExpectedDocumentFilter<T : Any>(
    private val flow: Flow<T>,
    private val documentIdProvider: (T) -> UUID?,
    private val expectedDocumentId: UUID
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect {
            // A null id from the provider never matches, because expectedDocumentId is non-null.
            if (documentIdProvider(it) == expectedDocumentId) {
                collector.emit(it)
            }
        }
    }
}
