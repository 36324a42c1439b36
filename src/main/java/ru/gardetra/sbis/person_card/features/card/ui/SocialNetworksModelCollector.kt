/*
 * Converts each card store state into a social networks Model by calling mapToModel on its
 * socialNetworksState, then emits it downstream. Every value must be a PersonCardStore.State.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Model
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Pre-generated class for optimized `map` operator.
 */
class SocialNetworksModelCollector<T>(
    private val unsafeFlow: FlowCollector<Model>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PersonCardStore.State).socialNetworksState.mapToModel())
    }
}
