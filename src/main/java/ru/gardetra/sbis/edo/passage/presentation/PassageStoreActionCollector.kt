/*
 * Forwards every action emitted by a flow straight into PassageStore.newAction, in emission order.
 */
package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.passage.base.Action

private class PassageStoreActionCollector(
    private val store: PassageStore
) : FlowCollector<Action> {

    override suspend fun emit(value: Action) {
        store.newAction(value)
    }
}
