/*
 * Lazily maps a source flow: each collect call starts a new collection of source through a
 * SecondTransformingCollector.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Работает так же как и [TransformingFlow].
 */
internal class SecondTransformingFlow<out T, out R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R,
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // Nothing is buffered, and transform runs once for each item.
        source.collect(SecondTransformingCollector(collector, transform))
    }
}
