/*
 * Shows one folder level of the milestone selection tree inside a filter catalog screen. It passes
 * selection changes and folder titles to the actual parent fragment through
 * SbisFilterCatalogProvider.SelectionResultDispatcher. Both updateApplyViews and onApplyClick go
 * through buildFilterSelectorItems. That method loads milestones for the selected ids off the main
 * thread, maps them to selector items and hands them to a callback, so the two paths differ only
 * in whether a changed or a finished result is sent. As SbisFilterCatalogDataManager, the catalog
 * can call resetSelection and finishSelection on it directly.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.mobile.milestones.generated.ViewFactory
import timber.log.Timber
import java.util.UUID

/**
 * Фрагмент папки для дерева выбора вех. Для внутреннего использования.
 *
 */
internal class FiltersContentFolderFragment : MilestonesSelectionContentFolderFragment(), SbisFilterCatalogDataManager {

    /**
     * Read lazily from the arguments written by newInstance; the !! throws if the fragment was
     * created without them.
     */
    private val defaultTitle: String by lazy { requireArguments().getString(ARG_DEFAULT_TITLE)!! }

    companion object {
        private const val ARG_DEFAULT_TITLE = "ARG_DEFAULT_TITLE"

        @Suppress("TestFunctionName")
        fun newInstance(title: String): FiltersContentFolderFragment = FiltersContentFolderFragment().apply {
            // Keeping the title in the arguments bundle lets it survive fragment recreation,
            // unlike a constructor field.
            arguments = Bundle().apply { putString(ARG_DEFAULT_TITLE, title) }
        }
    }

    override fun updateApplyViews(currentSelection: Set<UUID>, initialSelection: Set<UUID>) {
        // Every selection change rebuilds items for the whole current selection and reports them
        // as a changed, not finished, result.
        buildFilterSelectorItems(currentSelection) {
            SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchChangedSelectionResult(
                requireActualParentFragment(), it
            )
        }
    }

    private fun buildFilterSelectorItems(
        milestonesIds: Set<UUID>,
        successHandler: (List<SbisFilterSelectorItem<UUID>>) -> Unit
    ) {
        // The flow body runs on Dispatchers.IO. The callback in onEach runs on Main and is
        // collected in the view lifecycle scope, so a load that ends after the view is destroyed
        // never reaches the handler. Calling this when no view exists fails, because
        // viewLifecycleOwner throws then.
        flow {
            // runCatching turns a failed load or mapping into a Result value, so the error is only
            // logged and the collection still completes.
            val filterModelResult = runCatching {
                // The ids are copied into an ArrayList, and each loaded model becomes an item with
                // its name as title and its id as value.
                ViewFactory.instance().loadMilestones(ArrayList(milestonesIds)).map { milestoneModel ->
                    SbisFilterSelectorItem(
                        title = SbisFilterStringProvider.Value(milestoneModel.name),
                        value = milestoneModel.id,
                    )
                }
            }

            emit(filterModelResult)
        }.flowOn(Dispatchers.IO)
            .onEach { it.onSuccess(successHandler).onFailure { error -> Timber.w(error) } }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onApplyClick(result: Set<UUID>) {
        buildFilterSelectorItems(result) {
            // Same item building as for a change, but dispatched as the finished result.
            SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchFinishedSelectionResult(
                requireActualParentFragment(), it
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // With path [A, B] it goes back one folder and consumes the press. With a null or empty
        // path it returns false so the host handles back.
        return if (listViewModel.onPath.value?.lastOrNull() != null) {
            listViewModel.goBackFolder()
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If rootView is null, no styling is applied.
        rootView?.let {
            it.topNavigationView.setBackgroundColor(
                ThemeUtil.getThemeColorInt(
                    it.context,
                    com.google.android.material.R.attr.backgroundColor
                )
            )
            it.listView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * A null folder title, as at the root, falls back to the title given in newInstance.
     */
    override fun updateHeaderTitleViews(newFolderTitle: String?) {
        val fragment = requireActualParentFragment()
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchChangedTitle(
            fragment,
            newFolderTitle ?: defaultTitle
        )
    }

    override val footerBehavior: SbisTopNavigationFooterBehavior
        get() = SbisTopNavigationFooterBehavior.FIXED


    override fun resetSelection() {
        // Hiding the apply controls here keeps them in step with the cleared selection.
        listViewModel.resetSelection()
        updateApplyVisibility(false)
    }

    /**
     * A finish requested by the catalog sends the same finished result as pressing apply.
     */
    override fun finishSelection() = onApplyClick(currentSelection)

}
