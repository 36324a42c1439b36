/*
 * Hosts the CRM region selector inside a filter catalog screen and turns its outcome into filter
 * selection results. On first view creation the fragment attaches the selector from
 * createSelectionRegionScreen as a child, passing the preselected code from its arguments. The
 * selector's listeners are singleton objects that receive only the activity, so they find the live
 * host by searching the activity's fragment tree. They then call its dispatch methods, which
 * report either one selected item or an empty list.
 */
package ru.gardetra.sbis.clients_selection_region.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_selection_region.R
import ru.gardetra.sbis.clients_selection_region.model.CRMRegionSelectorItemModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener

/**
 * Фрагмент с каталогом регионов для CRM.
 */
class RegionsSelectionFragment : BaseFragment(), SbisFilterCatalogDataManager {

    /**
     * The container carries R.id.body so that the child transaction and the attached-selector
     * check in onViewCreated can both address it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            id = R.id.body
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selector is already attached (e.g. after recreation)
        if (childFragmentManager.findFragmentById(R.id.body) != null) return

        val fragment = createSelectionRegionScreen(
            RegionSelectionListener,
            RegionSelectionCancelListener,
            arguments?.getString(SELECTED_REGION_CODE)
        )

        // The child is tagged with its class's simple name.
        childFragmentManager.beginTransaction()
            .replace(R.id.body, fragment, fragment::class.java.simpleName)
            .commit()
    }

    /**
     * Resetting reports an empty result, the same as a cancel from the selector.
     */
    override fun resetSelection() {
        dispatchEmptySelection()
    }

    /**
     * Left empty because results are dispatched from the selector listeners.
     */
    override fun finishSelection() {}

    private fun dispatchEmptySelection() {
        dispatchFinishedSelectionResult(emptyList<SbisFilterSelectorItem<String>>())
    }

    /**
     * Produces a one-item list whose display text is the region title and whose value is the
     * region id.
     */
    private fun dispatchRegionSelection(region: CRMRegionSelectorItemModel) {
        dispatchFinishedSelectionResult(
            listOf(SbisFilterSelectorItem(SbisFilterStringProvider.Value(region.title), value = region.id))
        )
    }

    /**
     * Holds no reference to a fragment and resolves the host on every callback; if no
     * RegionsSelectionFragment is in the activity's tree, the result is dropped.
     */
    object RegionSelectionListener :
        SelectionListener<CRMRegionSelectorItemModel, FragmentActivity> {

        override fun onComplete(parent: FragmentActivity, result: CRMRegionSelectorItemModel) {
            parent.supportFragmentManager.findRegionsSelectionFragment()?.dispatchRegionSelection(result)
        }
    }

    object RegionSelectionCancelListener :
        SelectionCancelListener<FragmentActivity> {

        override fun onCancel(parent: FragmentActivity) {
            parent.supportFragmentManager.findRegionsSelectionFragment()?.dispatchEmptySelection()
        }
    }

    companion object {

        private const val SELECTED_REGION_CODE = "SELECTED_REGION_CODE"

        /**
         * A null code is stored as null and reads back as null in onViewCreated, so the selector
         * opens with nothing preselected.
         */
        fun newInstance(selectedRegionCode: String?): RegionsSelectionFragment = RegionsSelectionFragment().apply {
            arguments = Bundle().apply {
                putString(SELECTED_REGION_CODE, selectedRegionCode)
            }
        }
    }
}

/**
 * Recursively searches the fragment hierarchy for [RegionsSelectionFragment].
 */
private fun FragmentManager.findRegionsSelectionFragment(): RegionsSelectionFragment? {
    // Search is depth-first: each fragment is checked, then its children, before its next sibling,
    // and the first match is returned.
    fragments.forEach {
        val result = (it as? RegionsSelectionFragment)
            ?: it.childFragmentManager.findRegionsSelectionFragment()
        if (result != null) return result
    }
    return null
}
