/*
 * Drops the second component of each pair and emits only the first, so a pair such as (id, true)
 * reaches downstream as id.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор, передающий дальше первый элемент пары
 */
class PairFirstCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Pair<T, Any?>> {

    override suspend fun emit(value: Pair<T, Any?>) {
        collector.emit(value.first)
    }
}
