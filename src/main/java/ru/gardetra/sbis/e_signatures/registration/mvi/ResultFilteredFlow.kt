/*
 * Wraps a source flow so that collectors receive only CryptoOperationState.Result values, using
 * ResultOnlyCollector.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Поток, оставляющий только результаты операции. */
internal class ResultFilteredFlow(
    private val source: Flow<Any>,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(ResultOnlyCollector(collector))
    }
}
