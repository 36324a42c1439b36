/*
 * Events sent from the view; OnEntitySelected carries the SelectableEntity picked.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import ru.gardetra.sbis.disk.base_selection.store.SelectableEntity

sealed interface BaseSelectionViewEvent {
    data class OnEntitySelected(val entity: SelectableEntity) : BaseSelectionViewEvent
}
