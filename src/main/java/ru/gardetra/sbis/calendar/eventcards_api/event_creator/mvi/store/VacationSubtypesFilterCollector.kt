package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор для фильтрации пустых списков в flow подтипов заявлений на отпуск.
 * Не передает дальше пустые коллекции.
 *
 * @param T - тип данных для коллекции flow.
 * @param collector downstream [FlowCollector].
 */
internal class VacationSubtypesFilterCollector<T>(
    private val collector: FlowCollector<List<T>>
) : FlowCollector<List<T>> {
    /**
     * Empty lists are dropped. If upstream only emits empty lists, downstream receives nothing at
     * all.
     */
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
