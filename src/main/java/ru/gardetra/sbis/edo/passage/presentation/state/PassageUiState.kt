package ru.gardetra.sbis.edo.passage.presentation.state

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/** Состояние страницы прохождения маршрута. */
internal sealed class PassageUiState {

    /** Процесс прохождения загружается. */
    class InitialLoading : PassageUiState()

    /** Процесс прохождения идет. */
    class PassageProcess(
        val comment: String?,
        val passageItems: List<UniversalBindingItem>,
        val showExecutionProgressBar: Boolean,
        val hasAppliedBlock: Boolean
    ) : PassageUiState()

    /** Одиночное прохождение идет. */
    object SingleStartPassageProcess : PassageUiState()

    /** Массовое прохождение идет. */
    class MultiPhaseExecutorsSelection(val items: List<UniversalBindingItem>) : PassageUiState()

    /** Процесс отменяется. */
    object Cancelling : PassageUiState()

    /** Процесс завершен. */
    object Finished : PassageUiState()
}
