/*
 * Forwards each emitted value to the wrapped collector after applying transform to it.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Работает так же как и [TransformingCollector].
 */
internal class SecondTransformingCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (T) -> R,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emit suspends until the downstream collector has handled the value.
        collector.emit(transform(value))
    }
}
