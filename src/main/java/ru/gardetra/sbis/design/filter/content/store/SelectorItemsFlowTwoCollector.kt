package ru.gardetra.sbis.design.filter.content.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Collector, передающий дальше только элементы коллекции типа [SbisFilterSelectorItem].
 *
 * @param T тип значения исходного потока (ожидается [Iterable]).
 */
class SelectorItemsFlowTwoCollector<T>(
    /**
     * Коллектор данных
     */
    private val collector: FlowCollector<List<SbisFilterSelectorItem<*>>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not an Iterable, null included, throws ClassCastException. Elements of
        // other types are dropped, so a collection with no selector items still emits an empty
        // list.
        val transformedCollection = (value as Iterable<*>).filterIsInstance<SbisFilterSelectorItem<*>>()

        collector.emit(transformedCollection)
    }
}
