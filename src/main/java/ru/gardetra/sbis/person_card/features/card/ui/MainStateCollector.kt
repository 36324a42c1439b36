/*
 * Reduces each full card store state to MainPersonCardState, keeping the card state, the gender
 * from workInfoState and the stub, and forwards it downstream.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

internal class MainStateCollector(
    private val collector: FlowCollector<MainPersonCardState>
) : FlowCollector<PersonCardStore.State> {
    /**
     * Emits once per incoming state, even when the result equals the previous one.
     */
    override suspend fun emit(value: PersonCardStore.State) {
        collector.emit(
            MainPersonCardState(
                personCardState = value.personCardState,
                gender = value.workInfoState.gender,
                stub = value.stub
            )
        )
    }
}
