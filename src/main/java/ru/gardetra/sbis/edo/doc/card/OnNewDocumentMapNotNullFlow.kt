package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Возвращает новый Flow [T], содержащий все ненулевые элементы оригинального Flow.
 */
private class OnNewDocumentMapNotNullFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect {
            // The element type stays T, so a nullable T remains in the signature even though nulls
            // never pass.
            if (it != null) {
                collector.emit(it)
            }
        }
    }
}
