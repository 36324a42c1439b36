/*
 * A cold Flow of Int. Each collection collects the host store state flow and emits every state's
 * back stack count through BackStackCountCollector.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Pre-generated class for optimized `map` operator.
 */
class BackStackCountFlow(
    private val source: Flow<PersonCardHostStore.State>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(BackStackCountCollector(collector))
    }
}
