/*
 * Casts each value to a view event, maps it with callee and emits the intent downstream. Non-event
 * values throw on the cast.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.person_card.features.card.store.intents.Intent

class IntentMappingCollector<T>(
    private val unsafeFlow: FlowCollector<Intent>,
    private val callee: (PersonCardView.Event) -> Intent
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(callee(value as PersonCardView.Event))
    }
}
