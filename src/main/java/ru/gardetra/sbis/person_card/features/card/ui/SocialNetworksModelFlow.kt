/*
 * A cold Flow of Model. Each call to collect starts a new collection of the card store state flow
 * and emits the mapped social networks model for every state, through
 * SocialNetworksModelCollector.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Model
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Pre-generated class for optimized `map` operator.
 */
class SocialNetworksModelFlow(
    private val source: Flow<PersonCardStore.State>
) : Flow<Model> {
    override suspend fun collect(collector: FlowCollector<Model>) {
        source.collect(SocialNetworksModelCollector(collector))
    }
}
