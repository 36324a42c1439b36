package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [Flow], которая преобразует значение, используя
 * переданный [transform].
 *
 * @param source исходные данные.
 * @param transform преобразование значения.
 */
internal class TransformingFlow<out T, out R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // The flow is cold: each collect subscribes to source again, so transform reruns for every
        // collector.
        source.collect(TransformingCollector(collector, transform))
    }
}
