/*
 * States of the base selection screen: loading, a stub showing StubViewContent, or a list of
 * entities with one marked as selected.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.disk.base_selection.store.SelectableEntity

sealed interface BaseSelectionViewModel {
    data object Loading : BaseSelectionViewModel

    data class Stub(val content: StubViewContent) : BaseSelectionViewModel

    /**
     * selectedEntity is non-null, so this state always holds a current choice.
     */
    data class Selecting(
        val entities: List<SelectableEntity>,
        val selectedEntity: SelectableEntity
    ) : BaseSelectionViewModel
}
