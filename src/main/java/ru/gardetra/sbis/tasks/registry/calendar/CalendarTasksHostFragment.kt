/*
 * Runs a task registry screen with two tabs, tasks on me and tasks from me, and routes tab clicks,
 * filters-panel results, folder changes and pull-to-refresh into one shared registry component. A
 * store scoped to the fragment's ViewModelStore holds the per-tab filter controllers, the folders
 * provider, the counter delegates and the action-buttons delegate. Each change of tab or filters
 * rebuilds a CalendarTasksCollectionFilter and resets the registry with it. onViewCreated builds
 * the tabs, restores the tab saved in CalendarTasksState and only then attaches the tab click
 * listener; onDestroyView saves the selected tab back. Item clicks are passed up to the parent
 * fragment manager as a fragment result.
 */
package ru.gardetra.sbis.tasks.registry.calendar

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.filters_panel.FiltersPanelControllerProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersConfig
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.registry.actions.assignActionButtons
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksCollectionFactory
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksCollectionFilter
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksRegistryItemMapper
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksState
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksTabId
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.toControllerModel

import timber.log.Timber

/**
 * Also serves as the filters panel's controller source through provideController, which returns
 * the view filters controller of the selected tab.
 */
internal class CalendarTasksHostFragment : HostFragment<CalendarTasksHostFragmentView>(), FiltersPanelControllerProvider {

    companion object {
        /**
         * These ids are given to the tabs in onViewCreated and mapped back to CalendarTasksTabId
         * in getSelectedTabId and selectTab, so all three places must use the same strings.
         */
        private const val TAB_VIEW_ID_ON_ME = "OnMe"
        private const val TAB_VIEW_ID_FROM_ME = "FromMe"
        /**
         * Used both as the fragment tag and as the back stack name of the task-create transaction.
         */
        private const val TAG_CREATE_TASK_MASTER = "TaskCreateMaster"

        fun newInstance() = CalendarTasksHostFragment()
    }

    // Store is looked up in the fragment's own ViewModelStore under a fixed key.
    private val privateStore: CalendarTasksHostStore by lazy {
        // Keeping the store in the ViewModelStore lets it outlive the fragment's view, so tab
        // counters, filter controllers and delegates carry over between view recreations.
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a CalendarTasksHostStore; it is
            // only ever asked for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarTasksHostStore() as T
        }).get("CalendarTasksHostStore", CalendarTasksHostStore::class.java)
    }

    /**
     * The folders provider and the item mapper are wrapped in lazy, so the store is not touched
     * until the base class reads them.
     */
    override val hostConfig: Config by lazy {
        Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            foldersVisibilityFlow = null,
            foldersProvider = lazy { privateStore.foldersProvider },
            registryItemMapper = lazy { CalendarTasksRegistryItemMapper(privateStore.swipeMenuHelper) }
        )
    }

    override val registryComponent: DocRegistryComponent<CalendarTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> by lazy {
        // Bound to this fragment as store owner under a fixed key, so the same component is found
        // again while the fragment lives.
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, CalendarTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            storeOwner = this@CalendarTasksHostFragment,
            initConfig = lazy {
                // The collection factory gets a reference to the store's getFiltersController, so
                // each load asks the store for the controller of the filter's tab.
                DocRegistryComponentInitConfig(
                    filterFactory = CalendarTasksCollectionFilter.Factory(),
                    pageSize = 39,
                    viewPostSize = 13,
                    collectionFactory = CalendarTasksCollectionFactory(privateStore::getFiltersController),
                    collectionViewModelFactory = TasksRegistryCollectionViewModelFactory(lazy { privateStore.registryStubFactory }),
                    isSearchableCollection = true,
                    foldersConfig = DocRegistryFoldersConfig(privateStore.foldersProvider, null),
                    false,
                )
            },
            key = "CalendarTasksHostRegistry",
        )
    }

    private val onTabClickListener = object : SbisTabViewClickListener {
        override fun invoke(itemModel: SbisTabsViewItem) {
            // Tabs without an id are ignored.
            val tabId = itemModel.id ?: return
            selectTab(tabId)
        }
    }

    /**
     * Only the filters panel request key is handled; any other key is dropped.
     */
    private val fragmentResultListener = FragmentResultListener { requestKey, result ->
        when (requestKey) {
            "REQUEST_FILTERS_PANEL" -> {
                // If the view or tabs are not ready, the result is dropped silently; an unknown
                // tab id is logged and also dropped.
                val selectedTabId = try {
                    getSelectedTabId()
                } catch (e: NullPointerException) {
                    return@FragmentResultListener
                } catch (e: IllegalStateException) {
                    Timber.w(e)
                    return@FragmentResultListener
                }
                // Precondition: the panel's result bundle must carry the brief under
                // RESULT_FILTERS_PANEL, otherwise this throws.
                val brief = result.getString("RESULT_FILTERS_PANEL")!!
                updateFiltersView(brief)
                // The chip is updated first, then the registry reloads for the same tab, now using
                // the controller's new filters.
                refreshRegistry(selectedTabId)
            }
        }
    }

    private val massPassagesComponent: MassPassagesComponent by lazy {
        // Created on first use and bound to this fragment; it is only needed by the action buttons
        // wired in onViewCreated.
        CalendarTasksRegistryPlugin.dependencies.massPassagesComponentFactory.createMassPassageComponent(this@CalendarTasksHostFragment)
    }

    /**
     * Throws NullPointerException when the root view, the tabs view or the tab id is missing, and
     * IllegalStateException for an unmapped id; callers treat the first as not ready yet and log
     * the second. Example: selectedTabIndex 1 holds id "FromMe", which maps to outgoing.
     */
    @Throws(NullPointerException::class, IllegalStateException::class)
    private fun getSelectedTabId(): UUID {
        val rootView = rootView ?: throw NullPointerException("CalendarTasksHostFragment.rootView isn't initialized")
        val tabsView = rootView.topNavigationView.tabsView ?: throw NullPointerException("CalendarTasksHostFragment.tabsView isn't configured")
        val selectedTab = tabsView.tabs[tabsView.selectedTabIndex]
        val id = selectedTab.id ?: throw NullPointerException("CalendarTasksHostFragment.tabsView is destroyed")
        return when {
            id == TAB_VIEW_ID_ON_ME -> CalendarTasksTabId.incoming
            id == TAB_VIEW_ID_FROM_ME -> CalendarTasksTabId.outgoing
            else -> throw IllegalStateException("CalendarTasksHostFragment.tabsView.selectedTabIndex is ${tabsView.selectedTabIndex}")
        }
    }

    /**
     * Keeps the current folder and search query and only sets the tab; reset reloads the registry
     * with this filter.
     */
    private fun refreshRegistry(tabId: UUID) {
        val filter = registryComponent.state.filter
        registryComponent.reset(
            filter = CalendarTasksCollectionFilter(
                tabId = tabId,
                currentFolder = filter?.currentFolder,
                searchQuery = filter?.searchQuery
            )
        )
    }

    /**
     * Three cases. On the first selection nothing is loaded yet. On a switch to another tab the
     * old state must be replaced. A reselect of the current tab only refreshes the chip. Unknown
     * keys return before any change.
     */
    private fun selectTab(tabKey: String) {
        val tabId = when (tabKey) {
            TAB_VIEW_ID_ON_ME -> CalendarTasksTabId.incoming
            TAB_VIEW_ID_FROM_ME -> CalendarTasksTabId.outgoing
            else -> return
        }
        val filter = registryComponent.state.filter
        val foldersProvider = privateStore.foldersProvider
        val actionButtonsDelegate = privateStore.actionButtonsDelegate
        // First selection: start the folders provider and action buttons only if the store has not
        // started them already, for example after the view was recreated.
        if (filter == null) {
            updateFiltersView(privateStore.getFiltersController(tabId).getSelectedFiltersBrief())
            registryComponent.reset(filter = CalendarTasksCollectionFilter(tabId = tabId, currentFolder = null, searchQuery = null))
            if (!foldersProvider.isStarted) foldersProvider.start(tabId)
            // The second argument is true only for the incoming tab.
            if (!actionButtonsDelegate.isStarted) actionButtonsDelegate.start(true, tabId == CalendarTasksTabId.incoming)
        } else if (filter.tabId != tabId) {
            updateFiltersView(privateStore.getFiltersController(tabId).getSelectedFiltersBrief())
            registryComponent.reset(
                filter = CalendarTasksCollectionFilter(
                    tabId = tabId,
                    currentFolder = null,
                    searchQuery = filter.searchQuery
                )
            )
            // Stop before start, so the provider and delegate reload for the new tab rather than
            // keep the old one.
            foldersProvider.stop()
            foldersProvider.start(tabId)
            actionButtonsDelegate.stop()
            actionButtonsDelegate.start(true, tabId == CalendarTasksTabId.incoming)
        } else {
            // Same tab again: the registry is left as is and only the chip is redrawn.
            updateFiltersView(privateStore.getFiltersController(tabId).getSelectedFiltersBrief())
        }
    }

    private fun updateFiltersView(brief: String) {
        // An empty brief shows no filter chip; any other brief becomes a single chip.
        rootView?.searchAndFiltersView?.filters = if (brief.isEmpty()) listOf() else listOf(brief)
    }

    /**
     * Writes the folder into the selected tab's filters controller and redraws the chip; it
     * returns quietly when no tab can be resolved.
     */
    override fun onCurrentFolderChanged(folder: Folder?) {
        val selectedTabId = try {
            getSelectedTabId()
        } catch (e: NullPointerException) {
            return
        } catch (e: IllegalStateException) {
            Timber.w(e)
            return
        }
        val filtersController = privateStore.getFiltersController(selectedTabId)
        filtersController.filterByFolder = folder?.toControllerModel()
        updateFiltersView(filtersController.getSelectedFiltersBrief())
    }

    /**
     * The selected tab is saved before the view is torn down so the next onViewCreated can restore
     * it; a view that is not ready is skipped without logging.
     */
    override fun onDestroyView() {
        try {
            CalendarTasksState.lastTabId = getSelectedTabId()
        } catch (e: NullPointerException) {
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
        // Pairs with onViewCreated on the stub factory in onViewCreated.
        privateStore.registryStubFactory.onViewDestroyed()
        // Listeners and callbacks are detached so the store-held objects and old views do not keep
        // calling into a destroyed view.
        rootView?.apply {
            this.topNavigationView.tabsView?.removeOnTabClickListener(onTabClickListener)
            this.topNavigationView.setBackClickListener(null)
            this.searchAndFiltersView.filtersTapCallback = null
        }
        super.onDestroyView()
    }

    /**
     * Besides the base refresh, this re-imports the action buttons and both tab counters, so the
     * counter on the hidden tab refreshes too.
     */
    override fun onPullToRefresh() {
        super.onPullToRefresh()
        with(privateStore) {
            actionButtonsDelegate.runImport()
            incomingCountersDelegate.runImport()
            outgoingCountersDelegate.runImport()
        }
    }

    /**
     * Only DefaultTasksRegistryItem clicks are handled; its ids and active event uuid go to the
     * parent under REQUEST_CALENDAR_TASKS.
     */
    override fun onRegistryItemClick(item: TasksRegistryItem): Unit = with(item) {
        if (this !is DefaultTasksRegistryItem) return@with
        val viewIds = CalendarTasksFeature.ViewIds(
            ids = model.ids,
            model.activeEventUuid,
        )
        parentFragmentManager.setFragmentResult("REQUEST_CALENDAR_TASKS", bundleOf("RESULT_CALENDAR_TASKS" to viewIds))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a root view nothing is set up.
        val rootView = rootView ?: return

        with(rootView.topNavigationView) {
            content = SbisTopNavigationContent.Tabs(
                tabs {
                    tab {
                        id = TAB_VIEW_ID_ON_ME
                        content {
                            text(PlatformSbisString.Res(CommonR.string.common_navigation_menu_item_tasks))
                            counter(privateStore.incomingCountersDelegate.accentedCounter, privateStore.incomingCountersDelegate.unaccentedCounter)
                            position = HorizontalPosition.LEFT
                            main = true
                        }
                    }
                    tab {
                        id = TAB_VIEW_ID_FROM_ME
                        content {
                            text(PlatformSbisString.Res(CommonR.string.common_navigation_menu_item_tasks_from_me))
                            counter(privateStore.outgoingCountersDelegate.accentedCounter, privateStore.outgoingCountersDelegate.unaccentedCounter)
                            position = HorizontalPosition.RIGHT
                            main = false
                        }
                    }
                }
            )
            setBackClickListener {
                // Back in the top bar goes through the activity's back dispatcher, so registered
                // back callbacks still apply.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        with(rootView.searchAndFiltersView) {
            hasFilter = true
            filtersTapCallback = SearchInputFiltersTapCallback {
                // The panel is shown in the child fragment manager, where the listener registered
                // below receives its result.
                CalendarTasksRegistryPlugin.dependencies.filtersPanelApi.show(childFragmentManager, RecipientSelectionUseCase.TaskCreate, null)
            }
            filtersRemoveCallback = SbisFilterFiltersRemoveCallback {
                // Removing the chip clears all filters of the selected tab's controller, redraws
                // the chip and reloads the registry.
                val selectedTabId = try { getSelectedTabId() } catch (e: NullPointerException) { return@SbisFilterFiltersRemoveCallback } catch (e: IllegalStateException) { Timber.w(e); return@SbisFilterFiltersRemoveCallback }
                val filtersController = privateStore.getFiltersController(selectedTabId)
                filtersController.resetFilters()
                updateFiltersView(filtersController.getSelectedFiltersBrief())
                refreshRegistry(selectedTabId)
            }
            // Pairs with onViewDestroyed on the stub factory in onDestroyView.
            privateStore.registryStubFactory.onViewCreated { value.toString() }
        }

        // Tied to this fragment's lifecycle, so results are delivered only while it is started.
        childFragmentManager.setFragmentResultListener("REQUEST_FILTERS_PANEL", this@CalendarTasksHostFragment, fragmentResultListener)

        assignActionButtons(
            actionButtons = rootView.actionButtons,
            actionButtonsDelegate = privateStore.actionButtonsDelegate,
            showTaskCreateMaster = {
                CalendarTasksRegistryPlugin.dependencies.tasksCreateFeature?.let {
                    it.createTasksCreateMasterFragmentTransaction(
                        args = TasksCreateFeature.CreateMasterArgs(),
                        fragmentManager = childFragmentManager,
                        fragmentTransactionArgs = FragmentTransactionArgs(
                            containerId = R.id.tasks_registry_calendar_fragment_navigation,
                            tag = TAG_CREATE_TASK_MASTER,
                            backStackName = TAG_CREATE_TASK_MASTER
                        ),
                        null,
                    )?.commit()
                }
            },
            massPassagesComponent = massPassagesComponent,
            recipientSelectionProvider = CalendarTasksRegistryPlugin.dependencies.recipientSelectionProvider
        )

        // Assumes the Tabs content set above has created the tabs view.
        val tabsView = rootView.topNavigationView.tabsView!!
        // Restores the saved tab by setting its index and calling selectTab directly; any other
        // value of lastTabId selects no tab, so the registry filter stays unset until a tab is
        // clicked.
        with(CalendarTasksState.lastTabId) {
            when (this) {
                CalendarTasksTabId.incoming -> {
                    tabsView.selectedTabIndex = 0
                    selectTab(TAB_VIEW_ID_ON_ME)
                }
                CalendarTasksTabId.outgoing -> {
                    tabsView.selectedTabIndex = 1
                    selectTab(TAB_VIEW_ID_FROM_ME)
                }
            }
        }
        // The click listener is added only after the initial selection.
        with(tabsView) { addOnTabClickListener(onTabClickListener) }
    }

    /**
     * Wraps the registry's view in this screen's view with the top navigation, search and filters,
     * and action buttons.
     */
    override fun createHostFragmentView(registryView: DocRegistryComponentView) = CalendarTasksHostFragmentView(context = registryView.context).apply {
        configure(registryComponentView = registryView)
    }

    /**
     * If the view is not ready, this falls back to the saved last tab; an IllegalStateException
     * from an unmapped tab is not caught here and reaches the caller.
     */
    override fun provideController(): ViewFiltersController =
        privateStore.getFiltersController(
            tabId = try {
                getSelectedTabId()
            } catch (e: NullPointerException) {
                CalendarTasksState.lastTabId
            }
        ).getViewFiltersController()
}
