/*
 * Reads the back stack count from each incoming host store state and emits it to the wrapped
 * collector. A value of any other type fails the cast.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Pre-generated class for optimized `map` operator.
 */
class BackStackCountCollector<T>(
    private val unsafeFlow: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PersonCardHostStore.State).backStackCount)
    }
}
