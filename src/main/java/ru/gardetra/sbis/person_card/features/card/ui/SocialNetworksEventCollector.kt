/*
 * Maps each social networks view event through callee and emits the resulting intent, which may be
 * null, to the wrapped collector. Values that are not an Event fail the cast.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Event
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent

class SocialNetworksEventCollector<T>(
    private val unsafeFlow: FlowCollector<Intent?>,
    private val callee: (Event) -> Intent?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(callee(value as Event))
    }
}
