package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Функция для обработки полученных состояний от ViewModel, из которых формируется результат выбора фильтров.
 * Полученные состояния отфильтровываются до [Alive.Content][ScreenState.Alive.Content] и меняются на декларативные фильтры.
 */
internal suspend fun RegulationSelectionFragment.collectScreenStates() {
    // distinctUntilChanged must follow the mapping, so content states that yield an equal filter
    // list are not re-dispatched.
    viewModel
        .screenState
        .run(::ContentFlow)
        .run { FilterItemsFlow(this, this@collectScreenStates) }
        .distinctUntilChanged()
        .collect(FilterSelectionCollector(this))
}
