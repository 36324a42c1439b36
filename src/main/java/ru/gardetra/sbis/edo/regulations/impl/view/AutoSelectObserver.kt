/*
 * Collects the view model's autoSelectedRegulation flow and hands every value to an
 * AutoSelectCollector for this fragment.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

internal class AutoSelectObserver(
    private val fragment: RegulationSelectionFragment
) {

    suspend fun observe() {
        fragment.viewModel.autoSelectedRegulation
            .collect(AutoSelectCollector(fragment))
    }
}
