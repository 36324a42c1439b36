/*
 * Adds one Tasks tab, either "on me" or "from me", to a configurable main screen as two menu
 * items: one in the bottom menu and one in the side accordion. setup registers both items with a
 * shared visibility LiveData and optional counters. createScreen builds the tasks list fragment
 * for whichever item is opened. select handles switching between the two items without going
 * through the base path. For the "from me" tab, a counter subscription and selection events drive
 * fromMeVisibility, which feeds the item visibility; reset removes the items and ends that
 * subscription.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksListFragmentMode
import ru.gardetra.sbis.tasks.impl.TasksFeatureFacade
import ru.gardetra.sbis.tasks.impl.TasksPlugin

internal class TasksSingleTabMainScreenAddon(
    bottomNavigationMenuItem: TasksNavigationItem,
    private val bottomNavigationMenuItemHasCounters: Boolean,
    private val accordionNavigationMenuItem: TasksNavigationItem,
    private val accordionNavigationMenuItemHasCounters: Boolean,
    private val visibilitySourceProvider: VisibilitySourceProvider,
    private val tabsConfig: TasksTabsConfig.Single,
    args: TasksExternalChecksArgs
) : TasksMainScreenAddon(bottomNavigationMenuItem, tabsConfig, args) {

    /**
     * Visibility flag that only the FromMeOnly branch of setup merges into item visibility. The
     * counter subscription sets it to counter > 0, and restore or a first selection of this
     * addon's items forces it to true.
     */
    private val fromMeVisibility = MutableLiveData<Boolean>()
    /**
     * Starts already disposed, so reset can dispose it safely even when setup never subscribed, as
     * with the OnMeOnly config.
     */
    private var fromMeCounterDisposable: Disposable = Disposables.disposed()

    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        currentScreen: MainScreen
    ): SimplifiedContentController.ContentInfo {
        // Exhaustive over the two Single subclasses, so adding another subclass breaks compilation
        // here until it is handled.
        val isIncomingTaskTab = when (tabsConfig) {
            is TasksTabsConfig.OnMeOnly -> true
            is TasksTabsConfig.FromMeOnly -> false
        }
        // The shared registry type is written before the fragment is created, so the list starts
        // from the matching registry.
        TasksPlugin.diComponent.tasksRegistryState.currentRegistryType = if (isIncomingTaskTab) {
            RegistryType.ON_ME
        } else {
            RegistryType.FROM_ME
        }
        // Push and navigation entries parse an action from their intent, and deeplink entries use
        // their action only if it is a task action. When no task action results, the default opens
        // this addon's own tab; for example, FromMeOnly with no entry point gives
        // OpenTabTaskDeeplinkAction(false).
        val action = when (val entryPoint = selectionInfo.entryPoint) {
            is PushHandleMainScreenExtension.PushNotification -> DeeplinkActionNode.getDeeplinkAction(entryPoint.intent)
            is DeepLinkHandleMainScreenExtension.DeepLink -> entryPoint.action as? TaskDeeplinkAction
            is NavigationEventHandleMainScreenExtension.NavEvent -> DeeplinkActionNode.getDeeplinkAction(entryPoint.intent)
            else -> null
        } as TaskDeeplinkAction? ?: OpenTabTaskDeeplinkAction(isIncomingTaskTab)
        // The mode depends only on the bottom item's navx id: APPROVE gives TO_APPROVE, and any
        // other id gives INCOMING_OR_OUTGOING.
        val fragment = TasksFeatureFacade.createTasksListFragment(
            mode = when (bottomNavigationMenuItem.navxIdentifier) {
                NavxId.APPROVE.id -> TasksListFragmentMode.TO_APPROVE
                else -> TasksListFragmentMode.INCOMING_OR_OUTGOING
            },
            deeplinkAction = action
        )
        return SimplifiedContentController.ContentInfo(fragment)
    }

    /**
     * Each config claims only its own menu type, so at most one of MY_TASKS or TASKS_FROM_ME is
     * recognized.
     */
    override fun recognizeNavType(menuNavType: MenuNavigationItemType): Boolean {
        return when (menuNavType) {
            MenuNavigationItemType.MY_TASKS -> tabsConfig is TasksTabsConfig.OnMeOnly
            MenuNavigationItemType.TASKS_FROM_ME -> tabsConfig is TasksTabsConfig.FromMeOnly
            else -> false
        }
    }

    override fun reset(source: ConfigurableMainScreen) {
        source.removeItem(bottomNavigationMenuItem)
        source.removeItem(accordionNavigationMenuItem)
        super.reset(source)
        // Disposed after the items are removed, so the counter stops writing into fromMeVisibility
        // once this addon is torn down.
        fromMeCounterDisposable.dispose()
    }

    override fun restore(
        item: NavigationItem,
        source: MainScreen,
        containerController: ContentContainer
    ) {
        // Restoring either of this addon's items marks the tab visible, whatever the current
        // counter is.
        if (item == bottomNavigationMenuItem || item == accordionNavigationMenuItem) {
            fromMeVisibility.value = true
        }
        super.restore(item, source, containerController)
    }

    override fun select(
        selectionInfo: ContentController.SelectionInfo,
        currentScreen: MainScreen,
        containerController: ContentContainer,
        fragmentTransaction: FragmentTransaction
    ) {
        // When this addon's item is opened with no previous selection, the flag is forced to true.
        // Without this, a zero "from me" counter could hide the item that was just opened.
        if (selectionInfo.oldSelectedItem == null && (selectionInfo.newSelectedItem == accordionNavigationMenuItem || selectionInfo.newSelectedItem == bottomNavigationMenuItem)) {
            fromMeVisibility.value = true
        }
        // Moving between this addon's items: the list is reset to its own tab, then any task
        // action carried by the entry point is applied.
        if (selectionInfo.oldSelectedItem == bottomNavigationMenuItem || selectionInfo.oldSelectedItem == accordionNavigationMenuItem) {
            if (selectionInfo.newSelectedItem == bottomNavigationMenuItem || selectionInfo.newSelectedItem == accordionNavigationMenuItem) {
                handleEntryPoint(
                    OpenTabTaskDeeplinkAction(tabsConfig is TasksTabsConfig.OnMeOnly),
                    containerController
                )
                // The same entry-point parsing as createScreen, but with no default. When no task
                // action arrives, only the open-tab reset above is applied.
                val action = when (val entryPoint = selectionInfo.entryPoint) {
                    is PushHandleMainScreenExtension.PushNotification -> DeeplinkActionNode.getDeeplinkAction(entryPoint.intent)
                    is DeepLinkHandleMainScreenExtension.DeepLink -> entryPoint.action as? TaskDeeplinkAction
                    is NavigationEventHandleMainScreenExtension.NavEvent -> DeeplinkActionNode.getDeeplinkAction(entryPoint.intent)
                    else -> null
                } as TaskDeeplinkAction?
                action?.let { handleEntryPoint(it, containerController) }
            } else {
                // Leaving this addon for another item follows the base selection path.
                super.select(selectionInfo, currentScreen, containerController, fragmentTransaction)
            }
        } else {
            super.select(selectionInfo, currentScreen, containerController, fragmentTransaction)
        }
    }

    override fun setup(source: ConfigurableMainScreen) {
        // Null counters mean that menu item is added without a counter.
        val bottomNavigationCounter: NavigationCounter?
        val accordionNavigationCounter: NavigationCounter?
        val sourceLiveData: LiveData<Boolean?>
        when (tabsConfig) {
            is TasksTabsConfig.OnMeOnly -> {
                // The same counter instance is shared by both menu items.
                val navigationCounter = TasksPlugin.diComponent.tasksCounters.getNavigationCounter(RegistryType.ON_ME)
                bottomNavigationCounter = if (bottomNavigationMenuItemHasCounters) navigationCounter else null
                accordionNavigationCounter = if (accordionNavigationMenuItemHasCounters) navigationCounter else null
                // For OnMeOnly, visibility comes only from the provider; fromMeVisibility is not
                // used.
                sourceLiveData = visibilitySourceProvider(source, isPhysic)
            }

            is TasksTabsConfig.FromMeOnly -> {
                val navigationCounter = TasksPlugin.diComponent.tasksCounters.getNavigationCounter(RegistryType.FROM_ME)
                // Observed on the main thread because LiveData.value must be set there. For
                // example, a total of 3 sets the flag to true, and 0 sets it to false.
                navigationCounter.totalCounter
                    .observeOn(AndroidSchedulers.mainThread())
                    .also {
                        // The disposable is kept so that reset can end this subscription.
                        fromMeCounterDisposable = it.subscribe { counterValue ->
                            fromMeVisibility.value = counterValue > 0
                        }
                    }
                bottomNavigationCounter = if (bottomNavigationMenuItemHasCounters) navigationCounter else null
                accordionNavigationCounter = if (accordionNavigationMenuItemHasCounters) navigationCounter else null
                // Merges the permission with the flag: a null permission gives null, false gives
                // false, and true gives true only when the flag is true. Each merge also publishes
                // the permission value to the shared main-screen permissions.
                sourceLiveData =
                    visibilitySourceProvider(
                        source,
                        isPhysic
                    ).combineVisibilitySources(fromMeVisibility) { hasPermission, isVisible ->
                        TasksPlugin.diComponent.mainScreenPermissions.hasFromMePermission.value = hasPermission
                        hasPermission?.let { it && isVisible == true }
                    }
            }
        }
        // The bottom item appears only in the bottom menu and shares sourceLiveData with the side
        // item, so both show and hide together.
        source.addItem(
            bottomNavigationMenuItem,
            ConfigurableMainScreen.MenuItemConfiguration(
                menuInstallationOptions = ConfigurableMainScreen.MenuInstallationOptions.bottomMenuOnly(),
                counter = bottomNavigationCounter,
                visibilitySource = sourceLiveData
            ),
            this
        )
        // The side item is placed relative to the bottom item and appears only in the side menu.
        source.addItem(
            accordionNavigationMenuItem,
            ConfigurableMainScreen.MenuItemConfiguration(
                menuInstallationOptions = ConfigurableMainScreen.MenuInstallationOptions.sideMenuOnly(),
                position = bottomNavigationMenuItem,
                counter = accordionNavigationCounter,
                visibilitySource = sourceLiveData
            ),
            this
        )
        // The base setup runs after both items are registered.
        super.setup(source)
    }

    /**
     * Any deeplink, whatever its action, maps to the side menu item.
     */
    override fun getAssociatedMenuItemForDeepLink(intent: DeeplinkAction) = accordionNavigationMenuItem

    /**
     * Both task menu types map to the side item regardless of the tab config. Any other type
     * throws IllegalStateException.
     */
    override fun getAssociatedMenuItemForNav(menuNavType: MenuNavigationItemType) = when (menuNavType) {
        MenuNavigationItemType.MY_TASKS -> accordionNavigationMenuItem
        MenuNavigationItemType.TASKS_FROM_ME -> accordionNavigationMenuItem
        else -> throw IllegalStateException("No suitable item for type $menuNavType")
    }

    /**
     * Any push category maps to the side menu item.
     */
    override fun getAssociatedMenuItemForPush(contentCategory: PushContentCategory) = accordionNavigationMenuItem
}
