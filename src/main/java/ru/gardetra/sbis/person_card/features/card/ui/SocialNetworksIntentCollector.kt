/*
 * Maps each value to a card store intent through callee and emits it to the wrapped collector.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.person_card.features.card.store.Intent

class SocialNetworksIntentCollector<T>(
    private val collector: FlowCollector<Intent>,
    private val callee: (SocialNetworksView.Event) -> Intent
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a SocialNetworksView.Event; any other type fails the cast with
        // ClassCastException.
        collector.emit(callee(value as SocialNetworksView.Event))
    }
}
