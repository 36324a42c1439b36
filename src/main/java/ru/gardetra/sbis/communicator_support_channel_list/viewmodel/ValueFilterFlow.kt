package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Собственная реализация Flow, осуществляющая базовую проверку (фильтрацию) входящих значений.
 *
 * @property upstream Родительский поток.
 */
internal class ValueFilterFlow(
    private val upstream: Flow<Int?>
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each collection wraps the downstream collector anew, so downstream receives only the 1s
        // coming from upstream.
        upstream.collect(ValueFilterCollector(collector))
    }
}
