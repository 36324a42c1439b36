package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState

/**
 * Отслеживание состояния фичи и его отрисовка.
 */
internal suspend fun PassageFragment.renderStates(states: Flow<PassageUiState>) {
    // Suspends until the flow ends. States render sequentially, in emission order.
    states.collect(::render)
}
