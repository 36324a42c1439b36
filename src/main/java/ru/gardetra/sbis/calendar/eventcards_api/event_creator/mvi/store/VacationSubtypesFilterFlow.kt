package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow для фильтрации пустых коллекций.
 * Не передает дальше пустые коллекции.
 *
 * @param T - тип данных элементов коллекции flow.
 * @param upstream исходный flow.
 */
internal class VacationSubtypesFilterFlow<T>(
    private val upstream: Flow<List<T>>
) : Flow<List<T>> {
    /**
     * A new filtering collector wraps each collect call; upstream order is kept and only empty
     * lists are skipped.
     */
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        upstream.collect(VacationSubtypesFilterCollector(collector))
    }
}
