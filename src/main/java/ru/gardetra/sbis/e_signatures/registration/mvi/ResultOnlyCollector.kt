/*
 * Wraps a collector and passes a value on only when it is a CryptoOperationState.Result.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/** Пропускает только финальные результаты операции. */
internal class ResultOnlyCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Other values are dropped, so a first() on the wrapped flow keeps waiting past them.
        if (value is CryptoOperationState.Result) {
            collector.emit(value)
        }
    }
}
