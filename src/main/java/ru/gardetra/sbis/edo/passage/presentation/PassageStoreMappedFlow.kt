/*
 * A cold Flow of UI states: each collect subscribes to the source PassageState flow and maps every
 * state through PassageStoreMapCollector, in source order.
 */
package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState

private class PassageStoreMappedFlow constructor(
    private val source: Flow<PassageState>,
    private val store: PassageStore
) : Flow<PassageUiState> {

    override suspend fun collect(collector: FlowCollector<PassageUiState>) {
        source.collect(PassageStoreMapCollector(collector, store))
    }
}
