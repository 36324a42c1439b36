/*
 * Hosts a task registry with two tabs, tasks on me and tasks from me. It keeps filter controllers,
 * counters, the folders provider and action buttons in a ViewModel-scoped store so they outlive
 * view recreation. Each user action maps the selected tab to a CombinedSectionTabId UUID through
 * getSelectedTabId. That UUID picks the tab's filters controller, whose brief goes to
 * updateFiltersView, and a CombinedSectionCollectionFilter then goes to registryComponent.reset.
 * CombinedSectionState.lastTabId holds the tab between views: onDestroyView writes it, and
 * onViewCreated, provideController and selectTab read it when the tabs cannot be asked.
 */
package ru.gardetra.sbis.tasks.registry.section.combined

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistryFoldersState
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersConfig
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksSelectParamsFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.registry.actions.ActionButtonsDelegate
import ru.gardetra.sbis.tasks.registry.section.FragmentNavigator
import ru.gardetra.sbis.tasks.registry.section.SectionHostFragment
import ru.gardetra.sbis.tasks.registry.section.list.SectionTasksRegistryItemMapper
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionCollectionFactory
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionCollectionFilter
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionState
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionTabId
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.toControllerModel
import ru.gardetra.sbis.tasks.registry.variation.list.toFoldersComponentModel
import timber.log.Timber

/**
 * Реализация [SectionHostFragment], используемая в вариации "Совместная секция".
 */
internal class CombinedSectionHostFragment : SectionHostFragment() {

    /**
     * Built on first access from the fragment's own viewModelStore, so the instance lives on
     * across configuration changes. AndroidX only allows that access while the fragment is
     * attached.
     */
    private val privateStore: CombinedSectionHostStore by lazy {
        // The factory ignores modelClass and always builds a CombinedSectionHostStore, so it is
        // only correct for the single class requested below.
        val storeFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CombinedSectionHostStore() as T
        }
        // The fixed key makes every access in this fragment's store return the same instance.
        ViewModelProvider(viewModelStore, storeFactory)["TasksCombinedSectionHostStore", CombinedSectionHostStore::class.java]
    }

    /**
     * Both the component and its init config are lazy, so privateStore is not touched until the
     * registry is first needed. The config stays with createCollectionOnInit off, and the filter
     * reaches the collection through the reset calls in applyFilters and selectTab.
     */
    private val registryComponentDelegate = lazy {
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, CombinedSectionCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            storeOwner = this,
            initConfig = lazy {
                DocRegistryComponentInitConfig(
                    filterFactory = CombinedSectionCollectionFilter.Factory(),
                    39,
                    13,
                    collectionFactory = CombinedSectionCollectionFactory(privateStore::getFiltersController),
                    collectionViewModelFactory = TasksRegistryCollectionViewModelFactory(
                        lazy { privateStore.registryStubFactory }
                    ),
                    isSearchableCollection = true,
                    foldersConfig = DocRegistryFoldersConfig(privateStore.foldersProvider, null),
                    createCollectionOnInit = false
                )
            },
            key = "TasksCombinedSectionHostRegistry"
        )
    }

    /**
     * Created on first read of fragmentNavigator, using the create-task feature from the plugin's
     * dependencies.
     */
    private val fragmentNavigatorDelegate = lazy {
        FragmentNavigator(TasksRegistrySectionCombinedPlugin.dependencies.tasksCreateFeature)
    }

    /**
     * Folder visibility, the folders provider and the swipe-menu helper for the mapper all come
     * from the store, so they are shared across view instances. The last lambda reads
     * CombinedSectionState.collection each time it is called.
     */
    private val hostConfigDelegate = lazy {
        HostFragment.Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            foldersVisibilityFlow = privateStore.registryFoldersVisibility,
            foldersProvider = lazy { privateStore.foldersProvider },
            registryItemMapper = lazy { SectionTasksRegistryItemMapper(privateStore.swipeMenuHelper) },
            { CombinedSectionState.collection }
        )
    }

    /**
     * These overrides read through the store or the lazy delegates on every access and never cache
     * a separate copy.
     */
    override val actionButtonsDelegate: ActionButtonsDelegate
        get() = privateStore.actionButtonsDelegate

    override val fragmentNavigator: FragmentNavigator
        get() = fragmentNavigatorDelegate.value

    override val hostConfig: HostFragment.Config
        get() = hostConfigDelegate.value

    override val registryComponent: DocRegistryComponent<CombinedSectionCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
        get() = registryComponentDelegate.value

    override val registryStubFactory: TasksRegistryCollectionStubFactory
        get() = privateStore.registryStubFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are configured only when rootView exists; otherwise nothing in this method runs.
        rootView?.let { view ->
            val topNavigation = view.sidePanelTopNavigation ?: view.topNavigationView
            topNavigation.content = SbisTopNavigationContent.Tabs(
                tabs {
                    tab {
                        // The string ids set here are what getSelectedTabId matches to turn the
                        // selected tab back into a UUID.
                        id = TAB_VIEW_ID_ON_ME
                        navxId = NavxId.TASKS_ON_ME

                        content {
                            val titleId = ru.gardetra.sbis.common.R.string.common_navigation_menu_item_tasks
                            text(PlatformSbisString.Res(titleId))

                            // Counter values come from the store's incoming delegate, which
                            // onPullToRefresh re-imports.
                            counter(
                                accentedCount = privateStore.incomingCountersDelegate.accentedCounter,
                                unaccentedCounter = privateStore.incomingCountersDelegate.unaccentedCounter
                            )
                            // The tasks-on-me tab sits on the left and is marked main, while the
                            // from-me tab sits on the right and is not.
                            position = HorizontalPosition.LEFT
                            main = true
                        }
                    }
                    tab {
                        id = TAB_VIEW_ID_FROM_ME
                        navxId = NavxId.TASKS_FROM_ME

                        content {
                            val titleId = ru.gardetra.sbis.common.R.string.common_navigation_menu_item_tasks_from_me
                            text(PlatformSbisString.Res(titleId))

                            counter(
                                accentedCount = privateStore.outgoingCountersDelegate.accentedCounter,
                                unaccentedCounter = privateStore.outgoingCountersDelegate.unaccentedCounter
                            )
                            position = HorizontalPosition.RIGHT
                            main = false
                        }
                    }
                }
            )

            // Whenever the permission LiveData reports false, the from-me tab is disabled through
            // the shared toolbar controller. Observing with viewLifecycleOwner ties the
            // subscription to this view only.
            val accessRestrictionLiveData = privateStore.outgoingTabPermissionsDelegate.isAccessGranted
            accessRestrictionLiveData.observe(viewLifecycleOwner) { isGranted ->
                TasksRegistrySectionCombinedPlugin.dependencies.toolbarTabsController.setTabDisabled(
                    NavxId.TASKS_FROM_ME,
                    !isGranted
                )
            }

            // Only on recreation from saved state is the filter bar redrawn, and it uses the
            // controller of the tab that onDestroyView stored rather than querying the tab views.
            if (savedInstanceState != null) {
                val lastTabId = CombinedSectionState.lastTabId
                updateFiltersView(privateStore.getFiltersController(lastTabId).getSelectedFiltersBrief(), true)
            }
        }
    }

    /**
     * An NullPointerException from getSelectedTabId, meaning no root view, no tabs or a destroyed
     * tab, is dropped silently. An IllegalStateException for an unknown tab is logged, and both
     * abort without changing filters.
     */
    override fun applyFilters(args: SectionHostFragment.ApplyFiltersArgs) {
        val selectedTabId = try {
            getSelectedTabId()
        } catch (e: NullPointerException) {
            return
        } catch (e: IllegalStateException) {
            Timber.w(e)
            return
        }
        // For a panel change the brief arrives ready-made. A clear click first resets the selected
        // tab's controller and then reads its now-default brief.
        val brief = when (args) {
            is SectionHostFragment.ApplyFiltersArgs.FiltersPanelChanged -> args.brief
            is SectionHostFragment.ApplyFiltersArgs.ClearClicked -> {
                val filtersController = privateStore.getFiltersController(selectedTabId)
                filtersController.resetFilters()
                filtersController.getSelectedFiltersBrief()
            }
        }
        updateFiltersView(brief)

        // The current filter may be null before the first reset, in which case the folder and
        // search query fall back to null. Example: a clear click on the from-me tab resets the
        // outgoing controller, shows its brief, then resets the registry with tabId = outgoing and
        // the same folder and search query.
        val state = registryComponent.state.filter as CombinedSectionCollectionFilter?
        registryComponent.reset(
            CombinedSectionCollectionFilter(
                tabId = selectedTabId,
                hasSidePanel = hasSidePanel,
                currentFolder = state?.currentFolder,
                searchQuery = state?.searchQuery
            )
        )
    }

    /**
     * The folder is only written into the selected tab's controller and the brief refreshed; the
     * registry itself is not reset here.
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

    override fun onDestroyView() {
        try {
            // The tab is read before super.onDestroyView while the tab views are still in place. A
            // missing view is ignored and an unknown tab is logged, leaving the previous lastTabId
            // untouched.
            CombinedSectionState.lastTabId = getSelectedTabId()
        } catch (e: NullPointerException) {
            // Ignore
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
        super.onDestroyView()
    }

    override fun onNewDeeplinkAction(args: OpenTabTaskDeeplinkAction) {
        // Opening a tab from a deeplink goes through the same branching as any tab switch.
        selectTab(isOnMe = args.isOnMe)
    }

    override fun onPullToRefresh() {
        super.onPullToRefresh()
        // Both counter sets are re-imported regardless of which tab is selected.
        privateStore.incomingCountersDelegate.runImport()
        privateStore.outgoingCountersDelegate.runImport()
    }

    override fun provideController(): ViewFiltersController {
        // Если вкладки недоступны, используем последнюю сохранённую в [CombinedSectionState] вкладку.
        val tabId = try {
            // Only a NullPointerException falls back to the stored tab; an IllegalStateException
            // for an unknown tab reaches the caller.
            getSelectedTabId()
        } catch (e: NullPointerException) {
            CombinedSectionState.lastTabId
        }

        return privateStore.getFiltersController(tabId).getViewFiltersController()
    }

    /**
     * Picks the incoming or outgoing UUID, then branches on the registry's current filter. The
     * `when` has no else, so a non-null filter with the same side-panel flag and tab does nothing.
     */
    private fun selectTab(isOnMe: Boolean) {
        val tabId = if (isOnMe) CombinedSectionTabId.incoming else CombinedSectionTabId.outgoing
        val state = registryComponent.state.filter as CombinedSectionCollectionFilter?
        val foldersProvider = privateStore.foldersProvider

        @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
        when {
            // No filter yet means the registry has not been reset since its component was created.
            state == null -> {
                val filtersController = privateStore.getFiltersController(tabId)
                updateFiltersView(filtersController.getSelectedFiltersBrief(), true)

                // Пересоздаём список, если сохранённое состояние не совпадает с выбранной вкладкой и её фильтром.
                with(CombinedSectionState) {
                    // The list is rebuilt if any of these differ from the stored state. The last
                    // check compares whether the controller requests ONLY_ONE_FOLDER against
                    // whether a side panel is shown.
                    if (
                        isStorageNotInitialized() ||

                        lastTabId != tabId ||
                        !isRawFolderIdTheSame(filtersController) ||
                        filtersController.params.contains(TasksSelectParamsFlags.ONLY_ONE_FOLDER) != hasSidePanel
                    ) {
                        // Unlike the tab-change branch, the folder is kept here, taken from the
                        // controller's folder filter; search starts empty.
                        val filter = CombinedSectionCollectionFilter(
                            tabId,
                            hasSidePanel,
                            filtersController.filterByFolder?.toFoldersComponentModel(),
                            searchQuery = null
                        )
                        registryComponent.reset(filter)

                        // Останавливаем, чтобы ниже запустить заново для выбранной вкладки.
                        foldersProvider.stop()
                        actionButtonsDelegate.stop()
                    } else { // Синхронизируем состояние фильтра фолдеров с реальной директорией.
                        // Only panel-mode folder state gets the title synced; other modes make the
                        // safe cast yield null and skip the call.
                        val panelFoldersState = registryComponent.state.foldersState as? DocRegistryFoldersState.Panel
                        panelFoldersState?.foldersViewModel?.showCurrentFolderView(filtersController.filterByFolder?.title)
                    }
                }

                // The guards keep an already running provider or delegate from being started twice
                // when the list was not rebuilt.
                if (!foldersProvider.isStarted) foldersProvider.start(tabId)
                if (!actionButtonsDelegate.isStarted) actionButtonsDelegate.start(true, isOnMe)
            }
            // Checked before the tab comparison, so when both the panel flag and the tab change,
            // this branch runs and keeps the folder and search with the new tab. Example: filter
            // (incoming, panel = false) with a deeplink to from-me on a side-panel layout lands
            // here, not in the branch below.
            state.hasSidePanel != hasSidePanel -> {
                val filtersController = privateStore.getFiltersController(tabId)
                updateFiltersView(filtersController.getSelectedFiltersBrief())
                registryComponent.reset(
                    CombinedSectionCollectionFilter(
                        tabId,
                        hasSidePanel,
                        state.currentFolder,
                        state.searchQuery
                    )
                )

                // Stop then start rebinds the folders provider and action buttons to the chosen
                // tab even if they were running.
                foldersProvider.stop()
                foldersProvider.start(tabId)

                actionButtonsDelegate.stop()
                actionButtonsDelegate.start(true, isOnMe)
            }
            // Reached only with an unchanged side-panel flag; the folder and search are cleared
            // because they belong to the previous tab.
            state.tabId != tabId -> {
                val filtersController = privateStore.getFiltersController(tabId)
                updateFiltersView(filtersController.getSelectedFiltersBrief())

                // При смене вкладки сбрасываем выбранную папку и поиск.
                val filter = CombinedSectionCollectionFilter(tabId, hasSidePanel, currentFolder = null, searchQuery = null)
                registryComponent.reset(filter)

                foldersProvider.stop()
                foldersProvider.start(tabId)

                actionButtonsDelegate.stop()
                actionButtonsDelegate.start(true, isOnMe)
            }
        }
    }

    /**
     * Throws NullPointerException when there is no root view, no tabs view, or a tab with neither
     * id nor navxId. It throws IllegalStateException for ids it does not recognise, and callers
     * rely on telling these two apart.
     */
    @Throws(NullPointerException::class, IllegalStateException::class)
    private fun getSelectedTabId(): UUID {
        val tabsView = (rootView ?: throw NullPointerException("CombinedSectionHostFragment.rootView isn't initialized"))
            .let { it.sidePanelTopNavigation ?: it.topNavigationView }
            .tabsView
            ?: throw NullPointerException("CombinedSectionHostFragment.tabsView isn't configured")

        val selectedTabIndex = tabsView.selectedTabIndex
        // The selected index is used directly with no range check before indexing.
        val selectedTab: SbisTabsViewItem = tabsView.tabs[selectedTabIndex]

        // Tabs built in onViewCreated carry string ids. Tabs without an id are resolved by navxId,
        // where NavxId.TASKS also counts as the incoming tab.
        return when (val id = selectedTab.id) {
            // Вкладка без id определяется по navxId.
            null -> when (val navxId = selectedTab.navxId) {
                NavxId.TASKS_ON_ME, NavxId.TASKS -> CombinedSectionTabId.incoming
                NavxId.TASKS_FROM_ME -> CombinedSectionTabId.outgoing

                null -> throw NullPointerException("CombinedSectionHostFragment.tabsView is destroyed")
                else -> throw createIllegalStateException(selectedTabIndex, "navxId = $navxId")
            }
            TAB_VIEW_ID_ON_ME -> CombinedSectionTabId.incoming
            TAB_VIEW_ID_FROM_ME -> CombinedSectionTabId.outgoing

            else -> throw createIllegalStateException(selectedTabIndex, "tabId = $id")
        }
    }

    companion object {
        private const val TAB_VIEW_ID_ON_ME = "OnMe"
        private const val TAB_VIEW_ID_FROM_ME = "FromMe"

        /**
         * The message includes the selected index and the offending id or navxId for logging.
         */
        private fun createIllegalStateException(index: Int, parameter: String): IllegalStateException {
            return IllegalStateException("CombinedSectionHostFragment.tabsView.selectedTabIndex is $index ($parameter)")
        }

        /**
         * Возвращает новый экземпляр фрагмента [CombinedSectionHostFragment].
         */
        fun newInstance(action: TaskDeeplinkAction? = null): CombinedSectionHostFragment {
            // When an action is given, DeeplinkActionNode stores it in the arguments bundle; an
            // empty bundle is still set otherwise.
            return CombinedSectionHostFragment().apply {
                arguments = Bundle().apply {
                    DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(this, action)
                }
            }
        }
    }
}
