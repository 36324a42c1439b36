package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор, осуществляющий проверку значения входящего реестра.
 *
 * @property collector "Нижестоящий" коллектор.
 */
internal class ValueFilterCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        // Only a value equal to 1 passes; null and every other Int are dropped, so downstream
        // always receives non-null 1.
        if (value == VALUE_TO_FILTER)
            collector.emit(value)
    }

    companion object {

        /** Значение, по которому происходит фильтрация. */
        private const val VALUE_TO_FILTER = 1
    }
}
