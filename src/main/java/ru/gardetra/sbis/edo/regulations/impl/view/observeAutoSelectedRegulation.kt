/*
 * Forwards each autoSelectedRegulation value to the fragment, always with the flag set to true.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

/** Подписывается на поток `autoSelectedRegulation` вью-модели. */
internal suspend fun RegulationSelectionFragment.observeAutoSelectedRegulation() {
    // collect suspends until the flow ends or the coroutine is cancelled.
    viewModel.autoSelectedRegulation.collect(SelectionStateCollector(this))
}
