package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.Event
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.Intent

/**
 * Поток конвертации событий в намерения.
 *
 * @property flow Инкапсулируемый поток, инициировавший преобразование.
 *
 * @constructor Создает экземпляр класса.
 */
internal class EventIntentFlow(
    private val flow: Flow<Event>
) : Flow<Intent> {

    /** @SelfDocumented */
    override suspend fun collect(
        collector: FlowCollector<Intent>
    ) {
        // The flow is cold: each collect starts a new collection of view events. Every Event
        // becomes exactly one Intent, in order, with nothing dropped.
        flow.collect(
            collector = EventIntentCollector(collector = collector)
        )
    }
}
