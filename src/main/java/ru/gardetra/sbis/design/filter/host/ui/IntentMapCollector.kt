/*
 * Collector adapter that casts each incoming value to a view Event, asks the controller for the
 * matching Intent, and emits that intent downstream.
 */
package ru.gardetra.sbis.design.filter.host.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Intent
import ru.gardetra.sbis.design.filter.host.ui.FilterHostView.Event

/** @SelfDocumented */
internal class IntentMapCollector<T>(
    private val collector: FlowCollector<Intent>,
    private val controller: FilterHostController
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(controller.toIntent(value as Event))
    }
}
