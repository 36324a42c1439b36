package ru.gardetra.sbis.edo_decl.passage

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Интерфейс для доступа к событиям паспорта */
interface PassageEventsProvider : Feature {
    /** Источник событий работы с паспортом в виде [Observable] */
    val events: Observable<PassageEvent>

    /**
     * Источник событий работы с паспортом в виде [Flow], построенный на основе [events].
     * Не следует подписываться и на [events] и на [eventsFlow] одновременно, лучше выбрать одно из них
     */
    val eventsFlow: Flow<PassageEvent> get() = events.asFlow()
}
