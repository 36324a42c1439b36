/*
 * Shows a searchable, filterable registry of the subdocuments of one document, with a top bar, a
 * filter chip area and a create button. The ids and title arguments come from the bundle built in
 * newInstance and are read lazily. A SubdocsHostStore, kept in this fragment's view model store
 * and keyed by the ids, holds the filters controller, counters, stub factory and creation
 * availability, so they outlive the view. Whenever filters change, whether from the filters panel
 * result or the remove callback, the chips are redrawn and the registry is reset with a fresh
 * filter. Opening a subdoc, creating one and showing the filters panel are delegated to the parent
 * fragment when it implements SubdocsNavigationListener.
 */
package ru.gardetra.sbis.tasks.registry.subdocs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.filters_panel.FiltersPanelControllerProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.registry.subdocs.list.SubdocsCollectionFactory
import ru.gardetra.sbis.tasks.registry.subdocs.list.SubdocsCollectionFilter
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper
import ru.gardetra.sbis.tasks.utils.toDocId

/**
 * Host UI for showing the list of subdocs for the specific document.
 */
internal class SubdocsHostFragment :
    HostFragment<SubdocsHostFragmentView>(),
    FiltersPanelControllerProvider {

    /**
     * The argument must have been put by newInstance; if it is absent, the !! throws a
     * NullPointerException on first access.
     */
    internal val ids: DocumentIds by lazy { requireArguments().getParcelableUniversally(ARG_IDS, DocumentIds::class.java)!! }
    internal val title: FullSubdocsTitle by lazy { requireArguments().getParcelableUniversally(ARG_TITLE, FullSubdocsTitle::class.java)!! }

    /**
     * The store is fetched under a key that contains the ids, so each document gets its own
     * instance. The factory runs only when no instance exists yet, so the creation availability
     * delegate is taken from the parent listener at that moment, or becomes a stub built with
     * false if the parent is not a listener.
     */
    internal val privateStore by lazy {
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                SubdocsHostStore(
                    ids.toDocId(),
                    title.totalCount,
                    subdocsNavigationListener?.createCreationAvailabilityDelegate()
                        ?: SubdocsCreationAvailabilityDelegate.createStub(false)
                ) as T
        }).get("SubdocsHostStore $ids", SubdocsHostStore::class.java)
    }

    /**
     * The folders mode switcher and the current folder are both placed in the folders panel.
     */
    override val hostConfig: Config by lazy {
        Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            null,
            null,
            registryItemMapper = lazy { TasksRegistryItemMapper() }
        )
    }

    override val registryComponent: DocRegistryComponent<SubdocsCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> by lazy {
        // The init config is itself lazy, so privateStore and its filters controller are first
        // touched only when the component asks for its config. The key carries the ids, which
        // keeps each document's registry state separate.
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, SubdocsCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            this,
            initConfig = lazy {
                DocRegistryComponentInitConfig(
                    filterFactory = SubdocsCollectionFilter.Factory(),
                    39,
                    13,
                    collectionFactory = SubdocsCollectionFactory(privateStore.filtersController),
                    collectionViewModelFactory = TasksRegistryCollectionViewModelFactory(lazy { privateStore.registryStubFactory }),
                    isSearchableCollection = true,
                    foldersConfig = null
                )
            },
            key = "SubdocsHostRegistry $ids"
        )
    }

    /**
     * It is resolved on every access and is null whenever the parent does not implement the
     * interface, so each call through it is skipped in that case.
     */
    internal val subdocsNavigationListener: SubdocsNavigationListener?
        get() = parentFragment as? SubdocsNavigationListener

    /**
     * Only the filters panel request key is handled; results under any other key are ignored.
     */
    private val fragmentResultListener = FragmentResultListener { key, bundle ->
        when (key) {
            "REQUEST_FILTERS_PANEL" -> {
                // The panel must always supply a brief under this key, because a missing one
                // throws.
                val updatedFilterBrief = bundle.getString("RESULT_FILTERS_PANEL")!!
                updateFiltersView(updatedFilterBrief)
                refreshRegistry()
            }
        }
    }

    /**
     * The new filter keeps only the old search query, while the selected filters live in the
     * filters controller used by the collection factory. For example, a query "abc" carries over
     * as "abc", and with no previous filter the query is null.
     */
    private fun refreshRegistry() {
        val oldFilter = registryComponent.state.filter
        val newFilter = SubdocsCollectionFilter(oldFilter?.searchQuery)
        registryComponent.reset(newFilter)
    }

    /**
     * Does nothing while the root view is absent. An empty brief clears the chips, and any other
     * brief becomes a single chip.
     */
    private fun updateFiltersView(brief: String) {
        rootView?.searchAndFiltersView?.filters =
            if (brief.isEmpty()) {
                emptyList()
            } else {
                listOf(brief)
            }
    }

    override fun createHostFragmentView(registryView: DocRegistryComponentView) =
        SubdocsHostFragmentView(registryView.context).also {
            it.configure(registryView)
        }

    override fun onDestroyView() {
        // The stub factory lives in the store longer than the view, so it is told the view is gone
        // before the base teardown runs.
        privateStore.registryStubFactory.onViewDestroyed()

        super.onDestroyView()
    }

    override fun onPullToRefresh() {
        super.onPullToRefresh()

        // Besides the base refresh, the counters import is started again so the title counter can
        // update.
        privateStore.countersDelegate.runImport()
    }

    override fun onRegistryItemClick(item: TasksRegistryItem) {
        // Only default items open a subdoc; any other item type does nothing on click.
        if (item is DefaultTasksRegistryItem) {
            subdocsNavigationListener?.onShowSubdoc(item.model.ids)
        }
    }

    /**
     * The filters panel gets the same controller from the store that the collection factory
     * filters with.
     */
    override fun provideController(): ViewFiltersController = privateStore.filtersController.getViewFiltersController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early if the base class did not create the root view.
        val rootView = rootView ?: return
        rootView.topNavigationView.apply {
            showBackButton = true
            content =
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(title.resId),
                    unaccentedCounter = privateStore.countersDelegate.unaccentedCounter
                )
            setBackClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        rootView.searchAndFiltersView.apply {
            hasFilter = true
            filtersTapCallback = SearchInputFiltersTapCallback {
                // The panel is shown in childFragmentManager, which is where the result listener
                // below is registered.
                subdocsNavigationListener?.provideFiltersPanelApi()?.show(childFragmentManager, RecipientSelectionUseCase.TaskCreate, null)
            }
            filtersRemoveCallback = SbisFilterFiltersRemoveCallback {
                // After the reset, the brief is read back from the controller rather than cleared
                // directly, so the chips match whatever the controller now reports.
                privateStore.filtersController.resetFilters()
                updateFiltersView(privateStore.filtersController.getSelectedFiltersBrief())
                refreshRegistry()
            }
            // The stub factory gets a provider that returns the search view's current value as a
            // string.
            privateStore.registryStubFactory.onViewCreated { value.toString() }
        }

        rootView.plusView.setOnClickListener {
            subdocsNavigationListener?.onShowCreateSubdocMaster(ids)
        }
        // A null or false value hides the create button, and only true shows it.
        privateStore.creationAvailabilityDelegate.isAvailable.observe(viewLifecycleOwner) { isAvailable ->
            this@SubdocsHostFragment.rootView?.plusView?.visibility =
                if (isAvailable == true) View.VISIBLE else View.GONE
        }

        // The listener is tied to this fragment's lifecycle and catches results posted on the
        // child fragment manager used above.
        childFragmentManager.setFragmentResultListener("REQUEST_FILTERS_PANEL", this, fragmentResultListener)
    }

    companion object {

        private const val ARG_IDS = "ARG_IDS"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * Both parcelables are stored under the keys that the lazy ids and title properties read
         * back.
         */
        fun newInstance(ids: DocumentIds, title: FullSubdocsTitle) = SubdocsHostFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_IDS, ids)
                putParcelable(ARG_TITLE, title)
            }
        }
    }
}
