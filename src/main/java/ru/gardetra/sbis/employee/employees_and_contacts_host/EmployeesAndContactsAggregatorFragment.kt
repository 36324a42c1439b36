/*
 * Hosts the staff and contacts registries under one top bar with two tabs, and sends platform
 * events to the child fragment added last. The creation arguments carry a flag for which registry
 * to open, a navx id and an optional start deeplink. onCreate turns the flag into the current
 * registry and registers a one-shot attach listener that hands the start deeplink to the first
 * attached child. The top bar is bound in onViewCreated and released in onDestroyView, so tab
 * switching, sync state and scroll attachment do nothing outside that window. Back presses,
 * keyboard measures, active-tab clicks and new deeplinks all go to the last entry in the child
 * fragment manager.
 */
package ru.gardetra.sbis.employee.employees_and_contacts_host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.ImportContactsDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenTabEmployeesContactsAggregator
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.employee.employees_declaration.AggregatorTopNavigationOwner
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemHostScreen
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

private const val OPEN_EMPLOYEES_ARG = "OPEN_EMPLOYEES_ARG"
private const val NAVX_ID = "NAVX_ID"
private const val START_ACTION = "START_ACTION"
private const val REGISTRY_TYPE_ARG = "registry_type"

/** Создаёт [LazyVar] с переданным инициализатором. */
fun <T> lazyVar(initializer: () -> T): LazyVar<T> = LazyVar(initializer)

class EmployeesAndContactsAggregatorFragment : Fragment(),
    FragmentBackPress,
    AdjustResizeHelper.KeyboardEventListener,
    NavigationItemHostScreen,
    AggregatorTopNavigationOwner,
    DeeplinkActionNode,
    ActiveTabOnClickListener {

    companion object {

        /**
         * Возвращает новый экземпляр фрагмента [EmployeesAndContactsAggregatorFragment].
         *
         * @param employeeIsMain открыть реестр сотрудников, true - да, false - нет
         * @param decl навх-идентификатор фрагмента
         * @param startAction действие для открытия
         */
        fun newInstance(
            employeeIsMain: Boolean,
            decl: NavxIdDecl,
            startAction: SerializableDeeplinkAction?,
        ): Fragment {
            // Fragments built here always have arguments, which requireArguments in onCreate
            // depends on; a null startAction is read back as no start deeplink.
            return EmployeesAndContactsAggregatorFragment().apply {
                arguments = Bundle()
                    .apply {
                        putBoolean(OPEN_EMPLOYEES_ARG_KEY, employeeIsMain)
                        putSerializable(CURRENT_NAV_ID, decl)
                        putSerializable(START_ACTION, startAction)
                    }
            }
        }

        /**
         * Ключ передачи признака открытия реестра сотрудников.
         */
        private const val OPEN_EMPLOYEES_ARG_KEY = "OPEN_EMPLOYEES_ARG"

        /**
         * Ключ передачи аргумента с текущим навх-идентификатором.
         */
        private const val CURRENT_NAV_ID = "NAVX_ID"

        /**
         * Ключ для сохранения выбранного типа реестра
         */
        private const val REGISTRY_TYPE_KEY = "registry_type"

        /**
         * Ключ для сохранения начального действия
         */
        private const val START_ACTION = "START_ACTION"
    }

    // Read lazily from the arguments; with no arguments, or a missing or non-NavxIdDecl value, it
    // falls back to NavxId.EMPLOYEES.
    override var navxId: NavxIdDecl
        by lazyVar {
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // The typed getSerializable overload is used from API 33 on, the cast form
                    // below it.
                    args.getSerializable(CURRENT_NAV_ID, NavxIdDecl::class.java)
                } else {
                    args.getSerializable(CURRENT_NAV_ID) as? NavxIdDecl
                }
            } ?: NavxId.EMPLOYEES
        }

    // Null only when the fragment has no arguments; otherwise STAFF or CONTACTS from the flag,
    // replaced by the saved value after recreation.
    private var currentRegistry: NavxIdDecl? = null
    // Non-null only between onViewCreated and onDestroyView.
    internal var topNavigationView: SbisTopNavigationView? = null

    override val containerId: Int = View.NO_ID

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks this view, no tabs are set and no selection is collected.
        val topNavView = view.findViewById<SbisTopNavigationView>(R.id.employees_and_contacts_top_navigation_view)
            ?.apply {
                content = SbisTopNavigationContent.Tabs(createAllTabs())
            }
        // The view lifecycle scope ends the collection when the view is destroyed, so each
        // recreated view gets its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each selection the flow emits sends a fake scroll-up event through the shared scroll
            // helper; the selected value itself is ignored.
            topNavView?.tabsView?.tabSelectionFlow?.collect { selected ->
                EmployeesAndContactsHostPlugin.commonSingletonComponentProvider.get().scrollHelper
                    .sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
            }
        }
        // The collector uses the local view, not this field, so storing the field after the launch
        // is fine.
        topNavigationView = topNavView
    }

    // Reports NotRunning and drops writes while no top bar is bound.
    override var syncState: SbisTopNavigationSyncState
        get() = topNavigationView?.syncState ?: SbisTopNavigationSyncState.NotRunning
        set(value) {
            topNavigationView?.syncState = value
        }

    /**
     * Создает все вкладки для топ-бара.
     */
    private fun createAllTabs() = tabs {
        // handleDeeplink finds tabs by navxId, so these ids must match what getRegistryType
        // returns.
        tab {
            id = "STAFF"
            content {
                text(PlatformSbisString.Res(R.string.employees_and_contacts_host_staff_tab))
            }
            main = true
            // The STAFF tab is marked main; CONTACTS is placed on the right.
            navxId = NavxId.STAFF
        }
        tab {
            id = "CONTACTS"
            content {
                text(PlatformSbisString.Res(R.string.employees_and_contacts_host_contacts_tab))
            }
            position = HorizontalPosition.RIGHT
            navxId = NavxId.CONTACTS
        }
    }

    override fun attachScrollableView(view: RecyclerView) {
        topNavigationView?.attachScrollableView(view)
    }

    override fun onDestroyView() {
        // Cleared before super so no destroyed view stays referenced; later tab, sync and scroll
        // calls become no-ops.
        topNavigationView = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so a missing flag gives CONTACTS;
        // only null arguments leave this null.
        currentRegistry = arguments?.getBoolean(OPEN_EMPLOYEES_ARG_KEY)?.run {
            getRegistryType(this)
        }
        // Registered during creation so the listener can catch the first child attached after this
        // point.
        provideStartDeeplinkToChild()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.employees_and_contacts_host_fragment, container, false)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // After recreation the saved registry overrides the one derived from arguments in
        // onCreate.
        if (savedInstanceState != null) {
            currentRegistry = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable(REGISTRY_TYPE_KEY, NavxIdDecl::class.java)
            } else {
                savedInstanceState.getSerializable(REGISTRY_TYPE_KEY) as? NavxIdDecl
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // An empty child list gives null, which falls to false, leaving back handling to the
        // caller.
        return childFragmentManager.fragments.lastOrNull().let { lastFragment ->
            when (lastFragment) {
                is FragmentBackPress -> {
                    lastFragment.onBackPressed()
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Returns true when there is no child, or when the last child does not listen for keyboard
        // events.
        return childFragmentManager.fragments.lastOrNull().let { lastFragment ->
            when (lastFragment) {
                is AdjustResizeHelper.KeyboardEventListener -> {
                    lastFragment.onKeyboardOpenMeasure(keyboardHeight)
                }
                else -> {
                    true
                }
            }
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Same dispatch as the open measure, for the keyboard closing.
        return childFragmentManager.fragments.lastOrNull().let { lastFragment ->
            when (lastFragment) {
                is AdjustResizeHelper.KeyboardEventListener -> {
                    lastFragment.onKeyboardCloseMeasure(keyboardHeight)
                }
                else -> {
                    true
                }
            }
        }
    }

    /**
     * Получить тип реестра
     * @param isEmployees - открыть сотрудников?
     */
    private fun getRegistryType(isEmployees: Boolean): NavxIdDecl {
        // Shared by onCreate and handleDeeplink, so the flag and deeplinks map to the same tab
        // ids.
        return if (isEmployees) {
            /** Сотрудники */
            NavxId.STAFF
        } else {
            /** Контакты */
            NavxId.CONTACTS
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when currentRegistry was never set.
        outState.putSerializable(REGISTRY_TYPE_KEY, currentRegistry)
    }

    // Does nothing when the last child does not listen for active-tab clicks.
    override fun onActiveTabClicked(item: NavigationItem) {
        (childFragmentManager.fragments.lastOrNull() as? ActiveTabOnClickListener)
            ?.onActiveTabClicked(item)
    }

    /**
     * Передать дочернему фрагменту действие, полученное при старте фрагмента [EmployeesAndContactsAggregatorFragment]
     */
    private fun provideStartDeeplinkToChild() {
        // requireArguments throws if the fragment was created without arguments.
        requireArguments().run {
            val action = if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(START_ACTION, SerializableDeeplinkAction::class.java)
            } else {
                getSerializable(START_ACTION) as? SerializableDeeplinkAction
            }
            if (action != null) {
                // The key is removed from the arguments, which the fragment manager persists, so a
                // recreated fragment does not replay the start action.
                remove(START_ACTION)
                val listener = object : FragmentOnAttachListener {
                    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                        // Switches the top bar tab first, then forwards the action to the child;
                        // if the top bar is not bound yet, only the forwarding takes effect.
                        handleDeeplink(action)
                        sendDeeplinkActionToChild(fragment, action)
                        // Removing the listener makes the start action reach only the first
                        // attached child.
                        childFragmentManager.removeFragmentOnAttachListener(this)
                    }
                }
                childFragmentManager.addFragmentOnAttachListener(listener)
            }
        }
    }

    /**
     * Отправить действие диплинка дочернему фрагменту
     */
    private fun sendDeeplinkActionToChild(
        fragment: Fragment,
        action: SerializableDeeplinkAction,
    ) {
        // Children that are not deeplink nodes are skipped silently.
        val ourFragment = fragment as? DeeplinkActionNode
        ourFragment?.let {
            fragment.lifecycleScope.launch {
                // Waits until the child is resumed before delivering, so the child handles the
                // action with its UI active.
                fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    it.onNewDeeplinkAction(action)
                    // Cancelling the outer launch stops repeatOnLifecycle after one delivery, so
                    // later resumes do not deliver the action again.
                    this@launch.cancel()
                }
            }
        }
    }

    /**
     * Обработка действия диплинка внутри [EmployeesAndContactsAggregatorFragment]
     */
    private fun handleDeeplink(args: DeeplinkAction) {
        /**
         *  Устанавливаем, нужный корень в топ-баре
         */
        when (args) {
            is OpenTabEmployeesContactsAggregator -> {
                val tabsView = topNavigationView?.tabsView ?: return
                // An out-of-range selected index gives a null root via getOrNull, which counts as
                // different and forces a switch.
                val selectedIndex = tabsView.selectedTabIndex
                val currentRegistryRoot = tabsView.tabs.getOrNull(selectedIndex)
                val newTab = getRegistryType(args.isEmployees)
                // For example, with STAFF selected at index 0 and isEmployees false, the target
                // CONTACTS differs, indexOfFirst returns 1, and tab 1 is selected; a matching tab
                // is left as is.
                if (currentRegistryRoot?.navxId != newTab) {
                    val employeesTabIndex = tabsView.tabs.indexOfFirst { it.navxId == newTab }
                    tabsView.selectedTabIndex = employeesTabIndex
                }
            }
            is ImportContactsDeeplinkAction -> {
                val tabsView = topNavigationView?.tabsView ?: return
                // Importing contacts always selects the contacts tab, whatever is currently
                // selected.
                val contactsTabIndex = tabsView.tabs.indexOfFirst { it.navxId == NavxId.CONTACTS }
                tabsView.selectedTabIndex = contactsTabIndex
            }
            else -> {
                /** Nothing */
            }
        }
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        // The top bar is updated before the action reaches the last child.
        handleDeeplink(args)
        (childFragmentManager.fragments.lastOrNull() as? DeeplinkActionNode)
            ?.onNewDeeplinkAction(args)
    }
}
