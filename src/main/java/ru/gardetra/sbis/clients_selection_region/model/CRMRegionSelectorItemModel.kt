/*
 * Region entry for the selector list, with defaults of a null subtitle and a counter of zero.
 */
package ru.gardetra.sbis.clients_selection_region.model

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

data class CRMRegionSelectorItemModel(
    override val id: String,
    override val title: String,
    override val subtitle: String? = null,
    override val counter: Int = 0
) : RegionSelectorItemModel {

    /**
     * Must be assigned before it is read, or access throws UninitializedPropertyAccessException.
     */
    override lateinit var meta: SelectorItemMeta
}
