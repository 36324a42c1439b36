package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.Event
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.Intent

/**
 * Трансформатор событий во внутренние намерения хранилища провайдера параметров фильтра KPI.
 *
 * @property collector Инкапсулируемый поток намерений.
 *
 * @constructor Создает экземпляр класса.
 */
internal class EventIntentCollector(
    private val collector: FlowCollector<Intent>
) : FlowCollector<Event> {

    /** @SelfDocumented */
    override suspend fun emit(value: Event) {
        // A one-to-one mapping through toIntent. Nothing is filtered or buffered, so backpressure
        // comes from the downstream collector.
        collector.emit(value = value.toIntent())
    }
}
