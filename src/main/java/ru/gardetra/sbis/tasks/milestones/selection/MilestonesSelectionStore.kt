/*
 * Holds a milestones filters controller inside a ViewModel, so filter state outlives configuration
 * changes. The controller is created lazily with the rights-checking flag from the constructor.
 * createFilter and resetFilter both change that shared controller and then read its resulting
 * filter. onCleared deactivates the controller when the owner is destroyed.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesCollectionFilter

/**
 * Реализация VM. для выбора вех.
 */
class MilestonesSelectionStore(withoutRightsChecking: Boolean) : ViewModel() {

    private val filtersController: MilestonesFiltersCtrl by lazy { initFiltersController(withoutRightsChecking) }

    /**
     * Public mutable flag that starts as true; nothing in this class reads or changes it.
     */
    var initialSelectionIsNotChanged = true

    /**
     * Writes the search text into the controller before reading the result, so the returned filter
     * includes the text and the text stays set for later calls.
     */
    fun createFilter(searchText: String): MilestonesCollectionFilter {
        return filtersController.run {
            setFilterByString(searchText)
            return@run getResultFilter()
        }
    }

    fun getViewFiltersController(): ViewFiltersController {
        return filtersController.getViewFiltersController()
    }

    override fun onCleared() {
        filtersController.deactivate()

        super.onCleared()
    }

    /**
     * Resets first, so both the filter and the brief string in the pair describe the cleared
     * state.
     */
    fun resetFilter(): Pair<MilestonesCollectionFilter, String> {
        return filtersController.run {
            resetFilters()
            getResultFilter() to getSelectedFiltersBrief()
        }
    }
}
