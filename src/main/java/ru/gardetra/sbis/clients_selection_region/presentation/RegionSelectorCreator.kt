/*
 * Builds the single-choice region selector fragment from the shared selection design module. It
 * wires in the caller's completion and cancel listeners, a dependency factory seeded with the
 * currently selected region code, a dedicated theme and the region selector statistic tag. The
 * result is a plain Fragment that the caller must attach itself.
 */
package ru.gardetra.sbis.clients_selection_region.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import ru.gardetra.sbis.clients_selection_region.R
import ru.gardetra.sbis.clients_selection_region.model.CRMRegionSelectorItemModel
import ru.gardetra.sbis.clients_selection_region.model.RegionSelectorDependencyFactory
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * When selectedRegionCode is left at its null default, the dependency factory is created without a
 * preselected region.
 */
fun createSelectionRegionScreen(
    selectionListener: SelectionListener<CRMRegionSelectorItemModel, FragmentActivity>,
    selectionCancelListener: SelectionCancelListener<FragmentActivity>,
    selectedRegionCode: String? = null
): Fragment {
    val strings = SelectorStrings()
    val factory = RegionSelectorDependencyFactory(selectedRegionCode)
     return SelectorFragmentFactory
        .createSingleRegionSelector(
            factory,
            selectionListener,
            selectionCancelListener,
            strings,
            theme = R.style.ClientsRegionsListTheme,
            themeAttr = 0,
            selectionStatistic = SelectionStatisticUseCase.REGION_SELECTOR
        )
}
