/*
 * Attaches the tasks section to a configurable main screen as one bottom-menu item with two
 * side-menu children, one for tasks on me and one for tasks from me, and picks the registry tab a
 * tasks list fragment opens with. setup adds the three items, wires the shared accordion content
 * and installs a toolbar callback; reset removes the items and releases that content and callback.
 * When the previous selection was already a tasks item, select reuses the current screen and
 * passes it an open-tab action plus any entry-point task action. Otherwise the base class handles
 * the selection and createScreen builds a new fragment. A selection asked for by the toolbar while
 * another selection is running is stored and run from onSelectionFinished.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension.DeepLink
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension.NavEvent
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension.PushNotification
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksListFragmentMode
import ru.gardetra.sbis.tasks.impl.TasksFeatureFacade
import ru.gardetra.sbis.tasks.impl.TasksPlugin

/**
 * Аддон главного экрана, в котором задачи "на мне" и "от меня" - раскрывающиеся пункты бокового меню
 * под пунктом задач.
 */
internal class TasksDefaultMainScreenAddon(
    item: TasksNavigationItem,
    private val accordionOnMeItem: TasksNavigationItem,
    private val onMeVisibilitySourceProvider: (
        screen: ConfigurableMainScreen,
        isPhysic: Boolean?
    ) -> LiveData<Boolean?>,
    private val accordionFromMeItem: CollapsibleTasksNavigationItem,
    private val fromMeVisibilitySourceProvider: (
        screen: ConfigurableMainScreen,
        isPhysic: Boolean?
    ) -> LiveData<Boolean?>,
    tabsConfig: TasksTabsConfig.OnMeAndFromMe,
    externalChecksArgs: TasksExternalChecksArgs.NonEmpty
) : TasksMainScreenAddon(item, tabsConfig, externalChecksArgs) {

    /**
     * Shared by the on-me item, which gets it as content, and by the from-me visibility source;
     * its isExpand stream is pushed true on every path that opens a side item, and reset disposes
     * it.
     */
    private val content = TasksFromMeNavigationItemContent()

    override fun restore(item: NavigationItem, screen: MainScreen, container: ContentContainer) {
        if (item == accordionFromMeItem) {
            // Если пользователь перешёл в задачи "от меня" через deeplink (в обход onSelect),
            // все равно нужно прокинуть true иначе аккордион будет свёрнут.
            content.isExpand.onNext(true)

            content.onContentOpened()
        }

        super.restore(item, screen, container)
    }

    override fun select(
        selectionInfo: ContentController.SelectionInfo,
        screen: MainScreen,
        container: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // Only the very first selection, with no previous item, is handled here; a later switch to
        // from-me skips this block.
        if (selectionInfo.oldSelectedItem == null && selectionInfo.newSelectedItem == accordionFromMeItem) {
            // При первом выборе пункта "от меня" нужно прокинуть true, иначе аккордион будет свёрнут.
            content.isExpand.onNext(true)

            content.onContentOpened()
        }

        // Если переход происходит из пункта задач, экран не пересоздаётся: открывается нужная вкладка
        // и обрабатывается deeplink, если он передан.
        if (selectionInfo.oldSelectedItem.isTasksItem()) {
            // Moving from a side item back to the bottom tasks item sends no open-tab action, so
            // the tab that is already open stays as it is.
            if (selectionInfo.oldSelectedItem != bottomNavigationMenuItem &&
                selectionInfo.newSelectedItem == bottomNavigationMenuItem
            ) {
                return
            }

            // The flag is true for the bottom item or the on-me item, otherwise false; for
            // example, selecting accordionFromMeItem gives OpenTabTaskDeeplinkAction(false), which
            // getAssociatedMenuItemForDeepLink also maps to the from-me item.
            val desiredDeeplink = OpenTabTaskDeeplinkAction(
                selectionInfo.newSelectedItem == bottomNavigationMenuItem ||
                        selectionInfo.newSelectedItem == accordionOnMeItem
            )

            // The tab action is handled before the entry-point action below, so the entry-point
            // action is applied last.
            handleEntryPoint(desiredDeeplink, container)

            // Push notifications and navigation events carry an intent that is parsed into a
            // deeplink action, while a DeepLink entry point already holds one; any other entry
            // point, or no entry point, yields null and nothing more is handled.
            selectionInfo.entryPoint
                ?.let { entryPoint ->
                    when (entryPoint) {
                        is PushNotification -> DeeplinkActionNode.getDeeplinkAction(entryPoint.intent)
                        is DeepLink -> entryPoint.action as? TaskDeeplinkAction
                        is NavEvent -> DeeplinkActionNode.getDeeplinkAction(entryPoint.intent)
                        else -> null
                    } as TaskDeeplinkAction?
                }
                ?.let { action -> handleEntryPoint(action, container) }
        } else {
            // Entering tasks from any other item goes through the base class.
            super.select(selectionInfo, screen, container, transaction)
        }
    }

    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        screen: MainScreen
    ): SimplifiedContentController.ContentInfo {
        // Нужно определить изначальный режим экрана, как только что был выбран соответствующий пункт меню.
        if (!selectionInfo.oldSelectedItem.isTasksItem()) {
            // Set only when tasks are entered from elsewhere, so switching between tasks items
            // keeps the registry type the list already holds: the from-me item gives FROM_ME, and
            // the bottom or on-me item gives ON_ME.
            TasksPlugin.diComponent.tasksRegistryState.currentRegistryType =
                when {
                    // Matched by identity here, while the other checks in this class use equals.
                    selectionInfo.newSelectedItem === accordionFromMeItem -> ru.gardetra.sbis.tasks.feature.RegistryType.FROM_ME
                    else -> ru.gardetra.sbis.tasks.feature.RegistryType.ON_ME
                }
        }

        // Same extraction as in select, written as an elvis chain: the first entry-point kind that
        // matches and yields an action wins.
        val appet = ((selectionInfo.entryPoint as? PushNotification)
            ?.let { DeeplinkActionNode.getDeeplinkAction(it.intent) }
            ?: (selectionInfo.entryPoint as? DeepLink)?.action as? TaskDeeplinkAction
            ?: (selectionInfo.entryPoint as? NavEvent)
                ?.let { DeeplinkActionNode.getDeeplinkAction(it.intent) }) as TaskDeeplinkAction?

        val targetAction = appet ?: OpenTabTaskDeeplinkAction(
            when (selectionInfo.newSelectedItem) {
                // Used only when the entry point gave no task action; it mirrors the flag in
                // select, which is true for the bottom and on-me items and false for from-me.
                bottomNavigationMenuItem -> true
                accordionOnMeItem -> true
                else -> false
            }
        )

        // The fragment is always created in DEFAULT mode, so the starting tab comes only from
        // initialDeeplinkAction.
        return SimplifiedContentController.ContentInfo(
            TasksFeatureFacade
                .createTasksListFragment(
                    mode = TasksListFragmentMode.DEFAULT,
                    initialDeeplinkAction = targetAction
                )
        )
    }

    /**
     * Removes the same three items that setup adds.
     */
    override fun reset(screen: ConfigurableMainScreen) {
        screen.removeItem(bottomNavigationMenuItem)
        screen.removeItem(accordionOnMeItem)
        screen.removeItem(accordionFromMeItem)

        super.reset(screen)

        // The content is disposed only after the base reset has run.
        content.dispose()

        // Clearing the callback drops the references it holds to this addon and to the screen.
        TasksPlugin.diComponent.tasksListToolbarTabs.notifyAccordionCallback = null
    }

    /**
     * The bottom item is added first because both side items name it as their parent, and the
     * from-me item names the on-me item as the item it follows.
     */
    override fun setup(screen: ConfigurableMainScreen) {
        val tasksCounters = TasksPlugin.diComponent.tasksCounters

        // The bottom item and the on-me item both show the ON_ME counter, and each one gets its
        // own visibility LiveData from the provider.
        screen.addItem(
            item = bottomNavigationMenuItem,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                options = ConfigurableMainScreen.MenuInstallationOptions.bottomMenuOnly(),
                counter = tasksCounters.getNavigationCounter(
                    ru.gardetra.sbis.tasks.feature.RegistryType.ON_ME
                ),
                visibilitySource = onMeVisibilitySourceProvider(screen, isPhysic)
            ),
            broadcastHandlers = this
        )

        // Only this item is given the shared content object.
        screen.addItem(
            item = accordionOnMeItem,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                options = ConfigurableMainScreen.MenuInstallationOptions.sideMenuOnly(),
                parent = bottomNavigationMenuItem,
                counter = tasksCounters.getNavigationCounter(ru.gardetra.sbis.tasks.feature.RegistryType.ON_ME),
                content = content,
                visibilitySource = onMeVisibilitySourceProvider(screen, isPhysic)
            ),
            broadcastHandlers = this
        )

        // The from-me item is shown only when the external source and the content's
        // fromMeVisibility both allow it.
        screen.addItem(
            item = accordionFromMeItem,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                options = ConfigurableMainScreen.MenuInstallationOptions.sideMenuOnly(),
                parent = bottomNavigationMenuItem,
                preceded = accordionOnMeItem,
                counter = tasksCounters.getNavigationCounter(ru.gardetra.sbis.tasks.feature.RegistryType.FROM_ME),
                visibilitySource = combineVisibilitySources(
                    source1 = fromMeVisibilitySourceProvider(screen, isPhysic),
                    source2 = content.fromMeVisibility
                ) { source1: Boolean?, source2: Boolean? ->
                    TasksPlugin.diComponent.mainScreenPermissions.hasFromMePermission.value = source1

                    // The external value is written to hasFromMePermission on every combined
                    // emission. Examples: source1 null gives null, source1 true with source2 null
                    // gives false, and true with true gives true.
                    when {
                        source1 == null -> null
                        else -> source1 && source2 == true
                    }
                }
            ),
            broadcastHandlers = this
        )
        // Resubscribed once all three items are added, using the FROM_ME counter and both side
        // items.
        content.resubscribe(
            tasksCounters.getNavigationCounter(ru.gardetra.sbis.tasks.feature.RegistryType.FROM_ME),
            accordionOnMeItem,
            accordionFromMeItem
        )

        // The callback selects the side item that matches the toolbar's registry type; while a
        // selection is running, the call is stored instead of run.
        TasksPlugin.diComponent.tasksListToolbarTabs.notifyAccordionCallback =
            { registryType: RegistryType ->
                if (screen.isCurrentlySelecting) {
                    // Выбор пункта откладывается до завершения текущего выбора (см. onSelectionFinished)
                    pendingSelectItemAction = { setupSelect(screen, this, registryType) }
                } else {
                    setupSelect(screen, this, registryType)
                }
            }

        super.setup(screen)
    }

    /**
     * Holds at most one deferred selection, and a newer request replaces an older one that has not
     * run yet.
     */
    private var pendingSelectItemAction: (() -> Unit)? = null

    override fun onSelectionFinished() {
        super.onSelectionFinished()
        // Runs only after the base class has finished its own handling.
        pendingSelectItemAction?.invoke()
        // Cleared after the call, so each stored selection runs once.
        pendingSelectItemAction = null
    }

    /**
     * These are the same two types that getAssociatedMenuItemForNav maps without throwing.
     */
    override fun recognizeNavType(type: MenuNavigationItemType): Boolean {
        return type == MenuNavigationItemType.MY_TASKS ||
                type == MenuNavigationItemType.TASKS_FROM_ME
    }

    override fun getAssociatedMenuItemForPush(category: PushContentCategory): TasksNavigationItem {
        // Every push category opens the on-me item.
        return accordionOnMeItem
    }

    override fun getAssociatedMenuItemForDeepLink(action: DeeplinkAction): NavigationItem =
        when ( (action as? OpenTabTaskDeeplinkAction)?.isOnMe ) {
            // Only an OpenTabTaskDeeplinkAction with isOnMe false leads to from-me; any other
            // action, including a null isOnMe, leads to on-me.
            false -> accordionFromMeItem
            else -> accordionOnMeItem
        }

    override fun getAssociatedMenuItemForNav(type: MenuNavigationItemType): NavigationItem =
        when (type) {
            MenuNavigationItemType.MY_TASKS -> accordionOnMeItem
            MenuNavigationItemType.TASKS_FROM_ME -> accordionFromMeItem
            else -> error("No suitable item for type $type")
        }

    companion object{
        /**
         * Selects the side item for ON_ME or FROM_ME and pushes the accordion expand signal; any
         * other registry type does nothing. The addon is passed explicitly because this function
         * is in the companion object.
         */
        private fun setupSelect(
            screen: ConfigurableMainScreen,
            addon: TasksDefaultMainScreenAddon,
            registryType: ru.gardetra.sbis.tasks.feature.RegistryType
        ) {
            when (registryType) {
                RegistryType.ON_ME -> {
                    screen.select(addon.accordionOnMeItem)
                    addon.content.isExpand.onNext(true)
                }
                RegistryType.FROM_ME -> {
                    screen.select(addon.accordionFromMeItem)
                    addon.content.isExpand.onNext(true)
                }
                else -> { }
            }
        }
    }
}
