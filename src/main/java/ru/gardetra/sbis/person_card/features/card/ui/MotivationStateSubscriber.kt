package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.State

/**
 * Подписчик на [State] блока мотивации, который сообщает полученные сведения о доступности вкладок в
 * [PersonCardController.hostStore].
 */
internal class MotivationStateSubscriber(
    private val states: Flow<State>,
    private val controller: PersonCardController
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until states completes; scope is not used, so collection runs in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        states.collect(MotivationStateCollector(controller))
    }
}
