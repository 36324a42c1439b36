/*
 * Cold Flow of store intents over a flow of view events. Each collect subscribes to the upstream
 * once and passes every event through IntentMapCollector, which uses the controller for the
 * mapping.
 */
package ru.gardetra.sbis.design.filter.host.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Intent
import ru.gardetra.sbis.design.filter.host.ui.FilterHostView.Event

/** @SelfDocumented */
internal class IntentMapFlow(
    private val upstream: Flow<Event>,
    private val controller: FilterHostController
) : Flow<Intent> {
    override suspend fun collect(collector: FlowCollector<Intent>) =
        upstream.collect(IntentMapCollector(collector, controller))
}
