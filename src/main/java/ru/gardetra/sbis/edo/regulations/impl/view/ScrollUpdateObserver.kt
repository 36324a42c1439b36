/*
 * Feeds needUpdateScroll emissions to a ScrollUpdateCollector built from the non-wrap binding, so
 * each emission schedules a delayed scroll of that list to position 0.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding

internal class ScrollUpdateObserver(
    private val fragment: RegulationSelectionFragment,
    private val binding: EdoreglsRegulationSelectionFragmentBinding
) {

    suspend fun observe() {
        fragment.viewModel.needUpdateScroll
            .collect(ScrollUpdateCollector(fragment, binding))
    }
}
