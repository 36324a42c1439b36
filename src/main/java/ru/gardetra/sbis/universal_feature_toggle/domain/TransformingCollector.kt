package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [FlowCollector], которая преобразует значение, используя
 * переданный [transform].
 *
 * @param collector терминальный коллектор.
 * @param transform преобразование значения.
 */
internal class TransformingCollector<in T, out R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (T) -> R,
) : FlowCollector<T> {
    /**
     * The value is transformed before the downstream emit. An exception from transform ends
     * collection, and nothing is emitted for that value.
     */
    override suspend fun emit(value: T) {
        collector.emit(transform(value))
    }
}
