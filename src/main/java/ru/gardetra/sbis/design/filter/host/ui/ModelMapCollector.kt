/*
 * Collector adapter that casts each value to a store State, has the controller build the view
 * Model from it, and emits that model downstream.
 */
package ru.gardetra.sbis.design.filter.host.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.State
import ru.gardetra.sbis.design.filter.host.ui.FilterHostView.Model

/**
 * @SelfDocumented
 */
internal class ModelMapCollector<T>(
    private val collector: FlowCollector<Model>,
    private val controller: FilterHostController
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(controller.toModel(value as State))
    }
}
