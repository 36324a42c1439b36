/*
 * Hosts the task registry for one employee, whose id, name and photo come from the fragment
 * arguments and key both the view-model store and the registry component. Shared state lives in
 * PersonTasksHostStore: the filters controller, stub factory, swipe menu helper and action buttons
 * delegate. A filters panel shown in the child fragment manager returns its brief text; the
 * fragment then updates the filter chips and resets the registry with a filter that keeps only the
 * search query. Item clicks and the create button are passed to the parent fragment manager as
 * fragment results under one request key.
 */
package ru.gardetra.sbis.tasks.registry.person

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.filters_panel.FiltersPanelControllerProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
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
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.registry.actions.assignActionButtons
import ru.gardetra.sbis.tasks.registry.person.list.PersonTasksCollectionFactory
import ru.gardetra.sbis.tasks.registry.person.list.PersonTasksCollectionFilter
import ru.gardetra.sbis.tasks.registry.person.list.PersonTasksRegistryItemMapper
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/**
 * Хост регистра задач одного сотрудника.
 */
class PersonTasksHostFragment : HostFragment<PersonTasksHostFragmentView>(), FiltersPanelControllerProvider {

    companion object {
        private const val ARG_ARGS: String = "ARG_ARGS"

        /**
         * Создает фрагмент.
         * @param args аргументы фрагмента.
         */
        fun newInstance(args: PersonTasksFeature.FragmentArgs): PersonTasksHostFragment =
            PersonTasksHostFragment().apply {
                arguments = bundleOf(ARG_ARGS to args)
            }
    }

    internal val args: PersonTasksFeature.FragmentArgs by lazy {
        // Throws if the fragment was created without newInstance, because the arguments bundle or
        // its entry would be missing.
        requireArguments().getParcelableUniversally(ARG_ARGS, PersonTasksFeature.FragmentArgs::class.java)!!
    }
    /**
     * The store comes from this fragment's viewModelStore under a key that includes the person id,
     * so it outlives configuration changes and is separate for each employee; the factory ignores
     * modelClass and always builds a PersonTasksHostStore.
     */
    internal val privateStore: PersonTasksHostStore by lazy {
        ViewModelProvider(
            viewModelStore,
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PersonTasksHostStore(args.personId) as T
            }
        )["PersonTasksHostStore ${args.personId}", PersonTasksHostStore::class.java]
    }

    override val hostConfig: Config by lazy {
        Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            null,
            null,
            registryItemMapper = lazy { PersonTasksRegistryItemMapper(privateStore.swipeMenuHelper) },
        )
    }
    override val registryComponent: DocRegistryComponent<
        PersonTasksCollectionFilter,
        TasksRegistryModel,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>> by lazy {
        // The component key also includes the person id, so registries of different employees do
        // not share state.
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, PersonTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            this,
            initConfig = lazy {
                DocRegistryComponentInitConfig(
                    filterFactory = PersonTasksCollectionFilter.Factory(),
                    39,
                    13,
                    collectionFactory = PersonTasksCollectionFactory(privateStore.filtersController),
                    collectionViewModelFactory = TasksRegistryCollectionViewModelFactory(
                        stubFactory = lazy { privateStore.registryStubFactory }
                    ),
                    isSearchableCollection = true,
                    foldersConfig = null,
                )
            },
            key = "PersonTasksHostRegistry ${args.personId}",
        )
    }

    /**
     * Only the filters panel request is handled; the result string must be present, or the
     * non-null assertion throws. The chips are updated before the reset so the view shows the new
     * brief while the list reloads.
     */
    private val fragmentResultListener: FragmentResultListener = FragmentResultListener { requestKey, result ->
        when (requestKey) {
            "REQUEST_FILTERS_PANEL" -> {
                val filters = result.getString("RESULT_FILTERS_PANEL")!!
                updateFiltersView(filters)
                refreshRegistry()
            }
        }
    }

    override fun onDestroyView() {
        // The stub factory is notified before super tears the view down, which ends the
        // search-field lambda it was given in onViewCreated.
        privateStore.registryStubFactory.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onPullToRefresh() {
        super.onPullToRefresh()
        // The import is started after the base refresh has run.
        privateStore.actionButtonsDelegate.runImport()
    }

    override fun onRegistryItemClick(item: TasksRegistryItem) {
        // Only DefaultTasksRegistryItem triggers a result; any other item type is ignored.
        when (item) {
            is DefaultTasksRegistryItem -> {
                parentFragmentManager.setFragmentResult(
                    "REQUEST_PERSON_TASKS",
                    bundleOf("RESULT_PERSON_TASKS" to DocumentOpenArgs(item.model.ids, item.model.activeEventUuid))
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host view is missing, all setup below is skipped, including the filters result
        // listener.
        val viewHost = rootView ?: return
        viewHost.topNavigationView.content = SbisTopNavigationContent.SmallTitle(
            title = PlatformSbisString.Value(args.details),
            subtitle = PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_navigation_menu_item_tasks),
            image = SbisTopNavigationImage.Photos(
                listOf(
                    PersonData(
                        uuid = args.personId,
                        photoUrl = args.photoUrl,
                        initialsStubData = InitialsStubData.createByFullName(args.details),
                    )
                )
            ),
        )
        viewHost.topNavigationView.setBackClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        val searchFilterView = viewHost.searchAndFiltersView
        searchFilterView.apply {
            hasFilter = true
            filtersTapCallback = SearchInputFiltersTapCallback {
                // The panel is shown in childFragmentManager, so its result reaches the listener
                // that is registered on that same manager at the end of this method.
                PersonTasksRegistryPlugin.dependencies.filtersPanelApi.show(
                    fragmentManager = childFragmentManager,
                    RecipientSelectionUseCase.TaskCreate,
                    null
                )
            }
            // Clears all selected filters, then shows the controller's new brief; an empty brief
            // removes every chip.
            filtersRemoveCallback = SbisFilterFiltersRemoveCallback {
                val ftrCtr = privateStore.filtersController
                ftrCtr.resetFilters()
                updateFiltersView(ftrCtr.getSelectedFiltersBrief())
                refreshRegistry()
            }
        }
        // The lambda reads the search field each time it is called, so the stub factory always
        // gets the current text.
        privateStore.registryStubFactory.onViewCreated(getTextFromSearchField = { searchFilterView.value.toString() })
        assignActionButtons(viewHost.actionButtons, privateStore.actionButtonsDelegate, {
            // Uses the same request key as item clicks; the parent can tell the two apart by the
            // type of the value under RESULT_PERSON_TASKS.
            parentFragmentManager.setFragmentResult(
                "REQUEST_PERSON_TASKS", bundleOf("RESULT_PERSON_TASKS" to TasksCreateFeature.CreateMasterArgs())
            )
        })
        // Registered with this fragment as lifecycle owner, so results are delivered only while
        // the fragment is at least started.
        childFragmentManager.setFragmentResultListener("REQUEST_FILTERS_PANEL", this, fragmentResultListener)
    }

    override fun provideController(): ViewFiltersController {
        // The controller comes from the store, so it is the same instance the collection factory
        // and the remove callback use.
        return privateStore.filtersController.getViewFiltersController()
    }

    override fun createHostFragmentView(registryView: DocRegistryComponentView): PersonTasksHostFragmentView {
        val view = PersonTasksHostFragmentView(registryView.context)
        // The id must be set before rootContainerForTopPadding, which is given this same id.
        view.id = R.id.tasks_registry_person_fragment_root
        rootContainerForTopPadding = R.id.tasks_registry_person_fragment_root
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.configure(registryView)
        return view
    }

    /**
     * The new filter copies only the search query. If no filter is set yet, the query is null.
     * Selected panel filters are kept in the filters controller, not in this filter object.
     */
    private fun refreshRegistry() {
        val currentFilter = registryComponent.state.filter
        val searchFilter = PersonTasksCollectionFilter(currentFilter?.searchQuery)
        registryComponent.reset(searchFilter)
    }

    private fun updateFiltersView(brief: String) {
        val viewHost = rootView ?: return
        // A brief of "" gives an empty chip list, while any other text, such as "Overdue", gives a
        // single chip with that text.
        viewHost.searchAndFiltersView?.filters = if (brief.isEmpty()) emptyList() else listOf(brief)
    }
}
