/*
 * Turns view events into store intents. Collecting it collects the event source, passes each event
 * through callee via IntentMappingCollector, and emits the resulting intent.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.person_card.features.card.store.intents.Intent

class EventIntentFlow(
    private val source: Flow<PersonCardView.Event>,
    private val callee: (PersonCardView.Event) -> Intent
) : Flow<Intent> {
    override suspend fun collect(collector: FlowCollector<Intent>) {
        source.collect(IntentMappingCollector(collector, callee))
    }
}
