package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Event
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent

/**
 * Адаптация Flow<Event> к Flow<Intent>.
 *
 * @param flow Исходный Flow событие из которого необходимо трансформировать в интент.
 * @param callee функция трансформация события во внутренний интент.
 */
internal class SocialNetworksIntentFlow(
    private val flow: Flow<Event>,
    private val callee: (Event) -> Intent
) : Flow<Intent> {

    /**
     * Each collect starts a new collection of the source flow and hands every event to
     * SocialNetworksEventCollector together with callee.
     */
    override suspend fun collect(collector: FlowCollector<Intent>) =
        flow.collect(SocialNetworksEventCollector(collector, callee))
}
