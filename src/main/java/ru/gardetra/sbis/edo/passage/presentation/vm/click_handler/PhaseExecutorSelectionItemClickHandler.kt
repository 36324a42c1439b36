package ru.gardetra.sbis.edo.passage.presentation.vm.click_handler

import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm

/** Обработчик нажатий на поле выбора исполнителя фазы. */
interface PhaseExecutorSelectionItemClickHandler {

    /** Обработка нажатия на поле выбора исполнителя фазы [itemVm]. */
    fun onPhaseExecutorSelectionItemClick(itemVm: PhaseExecutorSelectionItemVm)

    /** Обработка возврата назад из выбора исполнителя фазы. */
    fun onPhaseExecutorSelectionBackPressed()
}
