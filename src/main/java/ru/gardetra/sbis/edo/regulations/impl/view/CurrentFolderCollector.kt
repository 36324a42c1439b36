/*
 * Handles each current-folder value in three steps. It dispatches the folder's title (null when
 * there is no folder), enables the back-pressed callback only while a folder is set, and passes
 * the folder to the selection component.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.regulation.generated.Regulation

internal class CurrentFolderCollector(
    private val fragment: RegulationSelectionFragment
) : FlowCollector<Regulation?> {

    override suspend fun emit(value: Regulation?) {
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchChangedTitle(fragment, value?.title)
        fragment.backPressedCallback.isEnabled = value != null
        fragment.regulationSelectionComponent.setFolder(value)
    }
}
