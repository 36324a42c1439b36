package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Event
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

/**
 * Класс для трансформирования событий.
 *
 * @param source Входящий поток событий для преобразования.
 * @param callee Преобразование события в намерение.
 */
internal class SocialNetworkEventFlow(
    private val source: Flow<Event>,
    private val callee: (Event) -> Intent
) : Flow<Intent> {

    /**
     * Each collector starts its own collection of source. Every event becomes exactly one intent
     * through callee, in arrival order, and nothing is dropped.
     */
    override suspend fun collect(
        collector: FlowCollector<Intent>
    ) {
        return source.collect {
            collector.emit(callee(it))
        }
    }
}
