/*
 * Turns screen states into filter items and hands each changed value to FilterSelectionCollector.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState

/** Отправляет изменения выбора из состояния экрана как результат выбора в фильтре. */
internal suspend fun RegulationSelectionFragment.observeScreenState() {
    // Only Content states get through; mapNotNull drops every other ScreenState, and
    // distinctUntilChanged skips filter items equal to the previous ones, so content redrawn with
    // the same selection gives no new result.
    viewModel.screenState
        .mapNotNull { it as? ScreenState.Alive.Content }
        .map { it.selectionState.toFilterItems() }
        .distinctUntilChanged()
        .collect(FilterSelectionCollector(this))
}
