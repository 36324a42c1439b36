/*
 * Supplies the item ids that start out selected when a universal-selection screen opens, reading
 * both the last result and any pending preselection from the shared result manager held by the
 * feature facade. Single mode never preselects, and a non-cleared result with a matching request
 * key takes priority over pending preselected ids.
 */
package ru.gardetra.sbis.design.universal_selection.domain.factory

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalPreselectedData
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalSelectionData
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResult
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultManager
import ru.gardetra.sbis.design.universal_selection.contract.UniversalSelectionFeatureFacade
import ru.gardetra.sbis.design_selection_common.PreselectedDataProvider
import ru.gardetra.sbis.design_selection_common.controller.PreselectedData
import javax.inject.Inject

internal class UniversalPreselectionProvider @Inject constructor() : PreselectedDataProvider {

    private val universalSelectionManager: UniversalSelectionResultManager =
        UniversalSelectionFeatureFacade.universalSelectionResultManager
    /**
     * Both getters query the manager on every access, so each check below reads the current state
     * rather than a cached copy.
     */
    private val lastResult: UniversalSelectionResult
        get() = universalSelectionManager.getSelectionResult()
    private val preselectedData: UniversalPreselectedData?
        get() = universalSelectionManager.getPreselectedData()

    override fun getPreselectedData(config: SelectionConfig): PreselectedData {
        val itemIds: List<UniversalItemId> = when {
            config.selectionMode == SelectionMode.SINGLE -> {
                return PreselectedData()
            }
            // Reopening with the same request key restores the previous picks: a result holding
            // items 3 and 7 yields PreselectedData with ids 3 and 7. The cast requires the stored
            // data to be UniversalSelectionData.
            !lastResult.isCleared() && lastResult.requestKey == config.requestKey -> {
                val lastResultItemIds =
                    (lastResult.data as UniversalSelectionData).items.map { BaseUniversalItemId(it.id) }
                return PreselectedData(lastResultItemIds)
            }
            else -> {
                // Preselected ids are consumed once and then reset
                preselectedData?.ids?.let { itemIds ->
                    universalSelectionManager.preselect(null)
                    // When there is no pending preselection, or it has no ids, the elvis gives an
                    // empty list, so the screen opens with nothing selected.
                    itemIds
                } ?: emptyList()
            }
        }
        return PreselectedData(itemIds)
    }

}
