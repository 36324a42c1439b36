/*
 * Shows a frameless dialog whose only content is a hierarchy list of milestones, built from two
 * parcelable arguments that newInstance puts in the bundle. The fragment gives the list a
 * component provider made from those arguments. It keeps a store in its own view model store, and
 * that store supplies the filters panel controller. Back press, finishSelection and resetSelection
 * are all passed to the topmost child fragment inside the list fragment. Nothing happens when the
 * list fragment or that child is absent.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.filters_panel.FiltersPanelControllerProvider
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.tasks.feature.MilestonesFeature

/**
 * Диалоговое окно выбора вех.
 */
class MilestonesSelectionHostFragment : DialogFragment(), FragmentBackPress, FiltersPanelControllerProvider,
    SbisFilterCatalogDataManager {

    /**
     * Read once, on first access; requireArguments throws if the fragment has no arguments, and
     * the non-null assertion throws if the key is missing, so create the fragment through
     * newInstance.
     */
    internal val args: MilestonesFeature.SelectionFragmentArgs by lazy {
        requireArguments().getParcelableUniversally(ARG_ARGS, MilestonesFeature.SelectionFragmentArgs::class.java)!!
    }

    private val useCase: MilestonesSelectionUseCase by lazy {
        requireArguments().getParcelableUniversally(ARG_USE_CASE, MilestonesSelectionUseCase::class.java)!!
    }

    /**
     * ViewModelProvider returns the store already saved under this key, so it survives
     * configuration changes. The factory runs only when no such store exists, and it passes true
     * only for the Filters use case.
     */
    internal val privateStore: MilestonesSelectionStore by lazy {
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MilestonesSelectionStore(useCase is MilestonesSelectionUseCase.Filters) as T
            }
        }).get("MilestonesSelectionStore", MilestonesSelectionStore::class.java)
    }

    /**
     * Computed again on every access: a Single selection starts empty, and a Milti selection
     * starts from the ids passed in.
     */
    internal val initialSelection: Set<UUID>
        get() = when (val args = args) {
            is MilestonesFeature.SelectionFragmentArgs.Single -> emptySet()
            is MilestonesFeature.SelectionFragmentArgs.Milti -> args.selectedIds
        }

    /**
     * Only the last child of the list fragment is asked. The result is false when the list, its
     * children or a FragmentBackPress top child is missing, which lets the caller handle back
     * itself.
     */
    override fun onBackPressed(): Boolean {
        val listFragment = childFragmentManager.findFragmentByTag(TAG_HIERARCHY_LIST_FRAGMENT)

        return when (val topFragment = listFragment?.childFragmentManager?.fragments?.lastOrNull()) {
            is FragmentBackPress -> topFragment.onBackPressed()
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // STYLE_NO_FRAME removes the dialog frame, so the look comes entirely from the given
        // theme.
        setStyle(STYLE_NO_FRAME, R.style.MilestonesSelectionModalDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).also {
            // The fixed id lets the child transaction in onViewCreated find this container, both
            // when it is first added and when it is restored.
            it.id = R.id.milestones_selection_host_fragment_root
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment manager restores child fragments after recreation, and this tag check stops
        // a second list from being stacked over the restored one.
        if (childFragmentManager.findFragmentByTag(TAG_HIERARCHY_LIST_FRAGMENT) == null) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.milestones_selection_host_fragment_root,
                    HierarchyListFragment.newInstance(
                        MilestonesListComponentProvider(args, useCase),
                        null
                    ),
                    TAG_HIERARCHY_LIST_FRAGMENT
                )
                .commit()
        }
    }

    override fun provideController(): ViewFiltersController {
        return privateStore.getViewFiltersController()
    }

    /**
     * Reaches only the topmost child of the list fragment; if that child is not a
     * SbisFilterCatalogDataManager, the call does nothing.
     */
    override fun finishSelection() {
        val listFragment = childFragmentManager.findFragmentByTag(TAG_HIERARCHY_LIST_FRAGMENT)

        val filterFragment = listFragment?.childFragmentManager?.fragments?.lastOrNull()

        if (filterFragment != null && filterFragment is SbisFilterCatalogDataManager) {
            filterFragment.finishSelection()
        }
    }

    override fun resetSelection() {
        val listFragment = childFragmentManager.findFragmentByTag(TAG_HIERARCHY_LIST_FRAGMENT)

        val filterFragment = listFragment?.childFragmentManager?.fragments?.lastOrNull()

        if (filterFragment != null && filterFragment is SbisFilterCatalogDataManager) {
            filterFragment.resetSelection()
        }
    }

    companion object {
        private const val ARG_ARGS = "ARG_ARGS"
        private const val ARG_USE_CASE = "ARG_USE_CASE"
        private const val TAG_HIERARCHY_LIST_FRAGMENT = "HierarchyListFragment"

        /**
         * Создать экземпляр фрагмента.
         */
        fun newInstance(
            args: MilestonesFeature.SelectionFragmentArgs,
            useCase: MilestonesSelectionUseCase
        ): MilestonesSelectionHostFragment {
            // The lazy args and useCase properties read these same keys, so both values must be
            // put here.
            val fragment = MilestonesSelectionHostFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARG_ARGS, args)
            arguments.putParcelable(ARG_USE_CASE, useCase)
            fragment.arguments = arguments
            return fragment
        }
    }
}
