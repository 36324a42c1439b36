/*
 * Shows the task registry toolbar: an optional back button, tabs for the "on me" and "from me"
 * registries with counters, and a sync-status indicator placed inside the toolbar's right
 * container. The view model comes from a shared dependencies holder in onCreate, and onViewCreated
 * wires the tab click listener and observers of its LiveData (from-me availability, sync status,
 * counters, selected tab) to the view lifecycle. A tab click writes a registry type into
 * selectedTab, and the selectedTab observer then moves the tab selection. If the from-me tab is
 * requested before its availability is known, setFromMeDelayed keeps that request until the
 * availability observer rebuilds the tabs. Bindings are cleared in onDestroyView and the view
 * model in onDestroy.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.common.IsFromMeAvailableObserver
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToolbarBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplToolbarSyncStatusBinding
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.design.toolbar.R as ToolbarR

/**
 * Фрагмент отображения тулбара в реестре.
 */
class TasksListToolbarFragment : BaseFragment() {

    /**
     * Shared view model from the dependencies holder; it is nulled in onDestroy, so every use goes
     * through a safe call.
     */
    private var viewModel: TasksListToolbarViewModel? = null
    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: TasksImplFragmentToolbarBinding? = null
    /**
     * Its root is attached inside the toolbar view, so it lives and dies with binding.
     */
    private var syncStatusBinding: TasksImplToolbarSyncStatusBinding? = null
    private var isNeedToBeTracked: Boolean = false

    /**
     * Признак, указывающий на то, что необходимо отложить фокусировку на вкладке "От меня",
     * в случае, когда при открытии этого фрагмента её невозможно выбрать, при этом она недоступна.
     */
    private var setFromMeDelayed = false

    override fun isNeedToBeTracked(): Boolean = isNeedToBeTracked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before any view exists, so onViewCreated can already read isShowBackButton and the
        // tab titles.
        viewModel = this.findDependenciesHolder().sharedToolbarViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TasksImplFragmentToolbarBinding.inflate(inflater, container, false)
        // Passing true attaches the status layout to the toolbar's right container, found by id,
        // so no separate addView call is needed.
        syncStatusBinding = TasksImplToolbarSyncStatusBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding?.tasksImplFragmentListToolbar?.findViewById<ViewGroup>(ToolbarR.id.toolbar_right_container),
            true
        )
        // Safe to force here because binding was assigned two statements above.
        return binding!!.root
    }

    override fun onDestroy() {
        viewModel = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Listeners are detached before the binding is dropped, so toolbar views no longer hold
        // lambdas that capture this fragment.
        binding?.tasksImplFragmentListToolbar?.apply {
            leftPanel.setOnClickListener(null)
            tabLayout.setOnTabClickListener(null)
        }
        binding = null
        syncStatusBinding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tasksComponent = this.findDependenciesHolder().tasksComponent
        with(binding?.tasksImplFragmentListToolbar) {
            // Without a binding the whole toolbar setup is skipped, but the observers below are
            // still registered.
            this ?: return@with
            val left: Int
            val visibility: Int

            // With a back button, the tabs are shifted by the tabs left margin and the left panel
            // is shown; otherwise the panel is GONE and the tabs start at the toolbar button
            // padding.
            if (this@TasksListToolbarFragment.viewModel?.isShowBackButton == true) {
                left = resources.getDimensionPixelSize(R.dimen.tasks_impl_list_toolbar_tabs_left_margin)
                visibility = View.VISIBLE
            } else {
                left = resources.getDimensionPixelSize(ToolbarR.dimen.toolbar_buttons_padding)
                visibility = View.GONE
            }

            // Set left icon click listener
            leftPanel.visibility = visibility
            // A back tap goes to the activity's back handling.
            leftPanel.setOnClickListener { activity?.onBackPressed() }

            // Set left tab layout margin
            tabLayout.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The existing margin params are edited in place, and the top margin is forced
                    // to 0.
                    leftMargin = left
                    topMargin = 0
                }
                // Assigning the params back makes the view apply the new margins on the next
                // layout.
                layoutParams = this.layoutParams
            }

            // Init tab layout
            tabLayout.setTabs(
                linkedMapOf(
                    if (tasksComponent.environment == TasksEnvironment.INCOMING_OR_OUTGOING
                            && tasksComponent.tasksRegistryState.currentRegistryType == RegistryType.FROM_ME
                    ) {
                        // The first tab set holds a single tab: from-me only for
                        // INCOMING_OR_OUTGOING while the current registry is FROM_ME, and on-me
                        // otherwise. In other environments the availability observer replaces this
                        // set later.
                        TasksListToolbarFragmentTabs.ID_FROM_ME to createFromMeTab()
                    } else {
                        TasksListToolbarFragmentTabs.ID_ON_ME to createOnMeTab(tasksComponent.environment)
                    }
                )
            )
            tabLayout.setOnTabClickListener(object : ToolbarTabLayout.OnTabClickListener {

                override fun onTabClicked(@IdRes tabId: Int) {
                    val viewModel = this@TasksListToolbarFragment.viewModel ?: return
                    // Maps the clicked tab id to a registry type. Writing it to selectedTab also
                    // brings it back through the selectedTab observer below.
                    val type = viewModel.registryTypeById(tabId)
                    viewModel.selectedTab.value = type
                    // The accordion is notified only when the shared list is not in
                    // single-selection mode.
                    if (!this@TasksListToolbarFragment.findDependenciesHolder().tasksListSharedViewModel.isForSingleSelection) {
                        viewModel.notifyAccordionCallback?.invoke(type)
                    }
                }
            })

            // Set padding for sync status view
            if (!tasksComponent.isTablet) {
                // Converts 13 dp to pixels and truncates the result; for example, a density of 2.0
                // gives 26 px. This padding is applied only on non-tablet devices.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    13.0f,
                    resources.displayMetrics
                ).toInt() // 13dp right padding

                syncStatusBinding?.root?.setPadding(0, 0, padding, 0)
            }
        }

        // In INCOMING_OR_OUTGOING the tabs were already fixed above, so availability is observed
        // only in other environments.
        if (tasksComponent.environment != TasksEnvironment.INCOMING_OR_OUTGOING) {
            viewModel?.isFromMeAvailable?.observe(
                viewLifecycleOwner,
                IsFromMeAvailableObserver(
                    {
                        // The environment is read again from the holder each time the callback
                        // runs.
                        val environment = this@TasksListToolbarFragment.findDependenciesHolder().tasksComponent.environment
                        withToolbarTabLayout { tabLayout ->
                            val tabs = if (it) {
                                linkedMapOf(
                                    TasksListToolbarFragmentTabs.ID_ON_ME to createOnMeTab(environment),
                                    TasksListToolbarFragmentTabs.ID_FROM_ME to createFromMeTab()
                                )
                            } else {
                                linkedMapOf(
                                    TasksListToolbarFragmentTabs.ID_ON_ME to createOnMeTab(environment)
                                )
                            }
                            // Uses the deferred flag once. A from-me selection that arrived before
                            // availability was known is applied now; otherwise on-me is selected.
                            val selectionTabId = if (setFromMeDelayed) {
                                setFromMeDelayed = false
                                TasksListToolbarFragmentTabs.ID_FROM_ME
                            } else {
                                TasksListToolbarFragmentTabs.ID_ON_ME
                            }
                            tabLayout.setTabs(tabs, selectionTabId)
                        }
                    },
                    {
                        // Removes every observer this view lifecycle owner has registered on
                        // isFromMeAvailable.
                        viewModel?.isFromMeAvailable?.removeObservers(viewLifecycleOwner)
                    }
                )
            )
        }

        // RUNNING shows the progress bar, NETWORK_WAITING shows the waiting icon, and NOT_RUNNING
        // or null hides both. Any other value leaves both views as they are.
        viewModel?.syncStatus?.observe(viewLifecycleOwner) { status ->
            when (status) {
                TaskRegistrySyncStatus.RUNNING -> {
                    syncStatusBinding?.tasksImplToolbarSyncProgressBar?.visibility = View.VISIBLE
                    syncStatusBinding?.tasksImplToolbarNetworkWaitingIcon?.visibility = View.GONE
                }
                TaskRegistrySyncStatus.NETWORK_WAITING -> {
                    syncStatusBinding?.tasksImplToolbarSyncProgressBar?.visibility = View.GONE
                    syncStatusBinding?.tasksImplToolbarNetworkWaitingIcon?.visibility = View.VISIBLE
                }
                TaskRegistrySyncStatus.NOT_RUNNING, null -> {
                    syncStatusBinding?.tasksImplToolbarSyncProgressBar?.visibility = View.GONE
                    syncStatusBinding?.tasksImplToolbarNetworkWaitingIcon?.visibility = View.GONE
                }
                else -> return@observe
            }
        }

        viewModel?.counters?.observe(viewLifecycleOwner) { counters ->
            val onMeCounterPrimary: Int
            val onMeCounterSecondary: Int
            val fromMeCounterPrimary: Int
            val fromMeCounterSecondary: Int

            // A hidden group sends 0 to both of its counters. The primary counter shows
            // additionalCounter and the secondary shows mainCounter, both converted with toInt.
            // For example, if isOnMeVisible is false, both on-me counters become 0 whatever their
            // values are.
            if (counters.isOnMeVisible) {
                onMeCounterPrimary = counters.onMe.additionalCounter.toInt()
                onMeCounterSecondary = counters.onMe.mainCounter.toInt()
            } else {
                onMeCounterPrimary = 0
                onMeCounterSecondary = 0
            }

            if (counters.isFromMeVisible) {
                fromMeCounterPrimary = counters.fromMe.additionalCounter.toInt()
                fromMeCounterSecondary = counters.fromMe.mainCounter.toInt()
            } else {
                fromMeCounterPrimary = 0
                fromMeCounterSecondary = 0
            }

            withToolbarTabLayout {
                it.setPrimaryCounter(TasksListToolbarFragmentTabs.ID_ON_ME, onMeCounterPrimary)
                it.setSecondaryCounter(TasksListToolbarFragmentTabs.ID_ON_ME, onMeCounterSecondary)

                it.setPrimaryCounter(TasksListToolbarFragmentTabs.ID_FROM_ME, fromMeCounterPrimary)
                it.setSecondaryCounter(TasksListToolbarFragmentTabs.ID_FROM_ME, fromMeCounterSecondary)
            }
        }

        // Observe selection on tab layout
        viewModel?.selectedTab?.observe(viewLifecycleOwner) {
            // Read again because the field becomes null after onDestroy.
            val viewModel = this@TasksListToolbarFragment.viewModel ?: return@observe
            // A null type, or one without a matching tab id, changes nothing.
            val tabId = it?.let(viewModel::idByRegistryType) ?: return@observe
            // While availability is still unknown (null), a from-me request only sets the flag.
            // The availability observer's setTabs then selects that tab.
            if (viewModel.isFromMeAvailable.value == null && tabId == TasksListToolbarFragmentTabs.ID_FROM_ME) {
                setFromMeDelayed = true
                return@observe
            }

            withToolbarTabLayout { tabLayout ->
                tabLayout.setSelection(tabId)
            }
        }
    }

    /**
     * The title falls back to 0 without a view model. Navigation goes to TASKS_ON_ME for
     * INCOMING_OR_OUTGOING, to APPROVE for TO_APPROVE, and to TASKS for every other environment.
     */
    private fun createOnMeTab(
        environment: TasksEnvironment
    ): ToolbarTabLayout.ToolbarTab =
        ToolbarTabLayout.ToolbarTab(
            id = TasksListToolbarFragmentTabs.ID_ON_ME,
            title = viewModel?.titleOnMe ?: 0,
            navigationId = when(environment) {
                TasksEnvironment.INCOMING_OR_OUTGOING -> NavxId.TASKS_ON_ME.id
                TasksEnvironment.TO_APPROVE -> NavxId.APPROVE.id
                else -> NavxId.TASKS.id
            }
        )

    /**
     * Uses the from-me title, which falls back to 0 without a view model, and always navigates to
     * TASKS_FROM_ME.
     */
    private fun createFromMeTab(): ToolbarTabLayout.ToolbarTab =
        ToolbarTabLayout.ToolbarTab(
            id = TasksListToolbarFragmentTabs.ID_FROM_ME,
            title = viewModel?.titleFromMe ?: 0,
            navigationId = NavxId.TASKS_FROM_ME.id
        )

    private inline fun withToolbarTabLayout(onTabLayout: (ToolbarTabLayout) -> Unit) {
        // Runs the block only while the binding and its tab layout exist, so callbacks that arrive
        // without a view do nothing.
        binding?.tasksImplFragmentListToolbar?.tabLayout?.let(onTabLayout)
    }
}
