/*
 * Shows the content screen for picking milestones inside folders. Back moves up one folder, or at
 * the root closes the host dialog. Apply sends the selected UUIDs to the host's parent fragment
 * manager and then closes the dialog. A filters panel opens as a child fragment, and its result
 * comes back through a listener registered in onViewCreated. That result, like removing the
 * filter, rebuilds the filter through privateStore and resets listViewModel.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback

/**
 * Фрагмент содержимого выбора вех/папок.
 */
class CommonContentFolderFragment : MilestonesSelectionContentFolderFragment() {

    /**
     * Only "REQUEST_FILTERS_PANEL" is handled. The bundle must carry RESULT_FILTERS_PANEL, because
     * the !! throws if that key is missing.
     */
    private val fragmentResultListener = FragmentResultListener { requestKey, bundle ->
        when (requestKey) {
            "REQUEST_FILTERS_PANEL" -> {
                val filtersPanel = bundle.getString("RESULT_FILTERS_PANEL")!!
                val searchText = rootView?.searchAndFiltersView?.run {
                    // An empty string clears the filter chips; any other value, such as "A",
                    // becomes the single chip listOf("A").
                    filters = if (filtersPanel.isEmpty()) emptyList() else listOf(filtersPanel)
                    value.toString()
                } ?: ""
                privateStore.createFilter(searchText)
                    .let {
                        listViewModel.reset(it)
                    }
            }
        }
    }

    /**
     * The top navigation footer is visible when the screen opens.
     */
    override val footerBehavior: SbisTopNavigationFooterBehavior
        get() = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE

    override fun onBackPressed(): Boolean {
        // A null path or an empty path counts as the root, so the host dialog is closed. Otherwise
        // the list moves up one folder. Both branches return true, so the back press is always
        // consumed.
        return if (listViewModel.onPath.value?.lastOrNull() == null) {
            (requireActualParentFragment() as MilestonesSelectionHostFragment).dismissAllowingStateLoss()
            true
        } else {
            listViewModel.goBackFolder()
            true
        }
    }

    /**
     * The result is set on the host's parentFragmentManager, so a listener on that manager
     * receives it under "REQUEST_MILESTONES_SELECTION". The dialog is closed only after the result
     * is set.
     */
    override fun onApplyClick(result: Set<UUID>) {
        requireActualParentFragment().run {
            (this as MilestonesSelectionHostFragment).run {
                parentFragmentManager.setFragmentResult(
                    "REQUEST_MILESTONES_SELECTION",
                    Bundle().apply {
                        putParcelable("RESULT_MILESTONES_SELECTION", MilestonesFeature.SelectionFragmentResult(result))
                    }
                )
                dismissAllowingStateLoss()
            }
        }
    }

    override fun updateApplyViews(currentSelection: Set<UUID>, initialSelection: Set<UUID>) {
        rootView?.getApplyButton()?.run {
            // Set equality ignores order, so {a, b} against {b, a} hides the button; it shows only
            // when the membership differs.
            isVisible = initialSelection != currentSelection
        }
    }

    override fun updateHeaderTitleViews(newFolderTitle: String?) {
        rootView?.topNavigationView?.apply {
            // When no folder title is given, for example at the root, the generic milestones
            // selection title is used.
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(
                    newFolderTitle ?: requireContext().getString(
                        R.string.milestones_selection_title
                    )
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView?.run {
            searchAndFiltersView.hasFilter = true
            searchAndFiltersView.filtersTapCallback = SearchInputFiltersTapCallback {
                    // The panel is shown in childFragmentManager, which is why the result listener
                    // below is registered on that same manager.
                    MilestonesSelectionPlugin.dependencies.filtersPanelApi.show(
                        childFragmentManager,
                        RecipientSelectionUseCase.TaskCreate,
                        null
                    )
                }
            searchAndFiltersView.filtersRemoveCallback = SbisFilterFiltersRemoveCallback {
                    // resetFilter returns a pair. first resets the list, and second is the chip
                    // label, where an empty label clears the chips.
                    privateStore.resetFilter().apply {
                            // The explicit this@ label is needed because inside apply, this refers
                            // to the pair.
                            this@CommonContentFolderFragment.rootView?.searchAndFiltersView?.filters = (
                                if (this.second.isEmpty()) emptyList() else listOf(this.second)
                            )
                            listViewModel.reset(this.first)
                        }
                }
        }

        // Registering with this as the lifecycle owner means results arrive only while the
        // fragment is at least started, and the listener is removed when the fragment is
        // destroyed.
        childFragmentManager.setFragmentResultListener("REQUEST_FILTERS_PANEL", this, fragmentResultListener)
    }

    companion object {
        fun newInstance(): CommonContentFolderFragment {
            return CommonContentFolderFragment()
        }
    }
}
