/*
 * Casts each value to PassageState and emits its UI form from store.uiStateMapper, with both flags
 * false. A non-state value makes the cast throw.
 */
package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState

internal class PassageStoreMapCollector<T>(
    private val collector: FlowCollector<PassageUiState>,
    private val store: PassageStore
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as PassageState
        collector.emit(store.uiStateMapper.map(state, false, false))
    }
}
