/*
 * Cold flow that hands store states to MainStateCollector so collectors receive
 * MainPersonCardState values.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Transforms [PersonCardStore.State] to [MainPersonCardState].
 * */
internal class MainStateFlow(
    private val source: Flow<PersonCardStore.State>
) : Flow<MainPersonCardState> {

    override suspend fun collect(collector: FlowCollector<MainPersonCardState>) {
        // Completes when the source completes; source errors reach the caller.
        source.collect(MainStateCollector(collector))
    }
}
