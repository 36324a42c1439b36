/*
 * Hosts the priority selection screen inside a filter catalog and reports the chosen priority
 * through SbisFilterCatalogDataManager. onCreateView builds and keeps a FrameLayout container.
 * onViewCreated places the selection fragment, built over the shared source, into that container
 * and then listens for the child's result. A result from the child, or the source's current
 * priority read by finishSelection, is wrapped as one selector item and dispatched. resetSelection
 * forwards to the child when the child supports resetting.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.doc.priority.R
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionResetter
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionTopNavigationConfig
import ru.gardetra.sbis.edo.doc.priority.selection.impl.DocPrioritySelectionComponentImpl
import ru.gardetra.sbis.edo.doc.priority.selection.impl.SelectableDocPrioritySourceImpl
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mvi_extension.router.fragment.replaceFragment

/**
 * Фрагмент со списком приоритетов
 */
internal class DocPriorityFilterCatalogFragment : Fragment(),
    SbisFilterCatalogDataManager {

    companion object {
        fun newInstance() = DocPriorityFilterCatalogFragment()
    }

    /**
     * This one source instance is given to the child component and also read by finishSelection,
     * so both work on the same selection state. It is created on first use.
     */
    private val source by lazy { SelectableDocPrioritySourceImpl.getSelectableDocPrioritySource(this) }

    /**
     * Assigned in onCreateView. While it is null, onViewCreated and resetSelection do nothing.
     */
    private var container: FrameLayout? = null

    /**
     * The catalog result is a list, so a single priority is sent as a one-element list of selector
     * items.
     */
    private fun dispatchFinishedSelectionResult(result: DocPriorityVM) {
        dispatchFinishedSelectionResult(listOf(result.toSbisFilterSelectorItem()))
    }

    private fun getPrioritySelectionFragment(): Fragment {
        val component = DocPrioritySelectionComponentImpl(source)
        val config = DocPrioritySelectionTopNavigationConfig(title = PlatformSbisString.EMPTY, null)
        return component.createFragment(config, null)
    }

    private fun setupFragmentResultListener() {
        // The listener is registered on childFragmentManager with this fragment as lifecycle
        // owner, so it receives results that child fragments set under this key. A bundle without
        // a DocPriorityVM under the expected key is ignored.
        childFragmentManager.setFragmentResultListener("doc_priority_fragment_result_key", this) {
            _, bundle ->
            val result = bundle.getParcelableUniversally("doc_priority_fragment_result_bundle_key", DocPriorityVM::class.java)
                    ?: return@setFragmentResultListener

            dispatchFinishedSelectionResult(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            // The id is required because replaceFragment places the child by it and resetSelection
            // finds the child by it.
            id = R.id.edodocpriority_filter_catalog_selection_container
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            this@DocPriorityFilterCatalogFragment.container = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view gets a fresh selection fragment
        // placed in the container.
        container?.let {
            childFragmentManager.replaceFragment(
                getPrioritySelectionFragment(),
                it.id
            )
            setupFragmentResultListener()
        }
    }

    override fun resetSelection() {
        container?.let {
            val fragment = childFragmentManager.findFragmentById(it.id)
            // A child that does not implement DocPrioritySelectionResetter is left untouched, so
            // the reset does nothing.
            if (fragment is DocPrioritySelectionResetter) {
                fragment.resetSelection()
            }
        }
    }

    override fun finishSelection() {
        // Nothing is dispatched when the source has no selected priority.
        source.getSelectedPriority()?.let { dispatchFinishedSelectionResult(it) }
    }

}
