/*
 * Cold Flow of view models over a flow of store states. Each collect subscribes to the upstream
 * anew and maps every state through ModelMapCollector and the controller.
 */
package ru.gardetra.sbis.design.filter.host.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.State
import ru.gardetra.sbis.design.filter.host.ui.FilterHostView.Model

/** @SelfDocumented */
internal class ModelMapFlow(
    private val upstream: Flow<State>,
    private val controller: FilterHostController
) : Flow<Model> {

    override suspend fun collect(collector: FlowCollector<Model>) =
        upstream.collect(ModelMapCollector(collector, controller))
}
