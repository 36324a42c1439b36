/*
 * Collects the view model's currentFolder flow and hands every value to a CurrentFolderCollector
 * for this fragment.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

internal class CurrentFolderObserver(
    private val fragment: RegulationSelectionFragment
) {

    suspend fun observe() {
        fragment.viewModel.currentFolder
            .collect(CurrentFolderCollector(fragment))
    }
}
