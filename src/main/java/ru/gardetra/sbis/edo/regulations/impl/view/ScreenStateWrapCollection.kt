/*
 * Collects every screen state from the view model into the wrapper layout's collector.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.view.View
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentWrapBinding

/**
 * Функция для обработки полученных состояний от ViewModel в разметке-обёртке.
 */
internal suspend fun RegulationSelectionFragment.collectWrapScreenStates(binding: EdoreglsRegulationSelectionFragmentWrapBinding, view: View) {
    // Unlike collectScreenStates, this path neither filters nor deduplicates any state.
    viewModel
        .screenState
        .collect(ScreenStateWrapCollector(this, binding, view))
}
