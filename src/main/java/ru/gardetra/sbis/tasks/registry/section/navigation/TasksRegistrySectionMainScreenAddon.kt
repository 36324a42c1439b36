package ru.gardetra.sbis.tasks.registry.section.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.notification.DigestContentCategory
import ru.gardetra.sbis.tasks.registry.section.TasksPushContentCategory
import ru.gardetra.sbis.tasks.registry.section.TasksTabsPermissionsDelegate
import ru.gardetra.sbis.tasks.registry.variation.TasksCountersDelegate
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Базовый "сервис" [MainScreenAddon], который управляет навигацией в основном стеке приложения (на главном экране СБИС)
 * для раздела "Реестр задач".
 *
 * Является эллементом основного меню главной навигации, управляет созданием\удалением эллемента меню для раздела
 * и сам его отображает.
 *
 * @param navigationItemFactory реализация [TasksNavigationItemFactory] создающая эллемент главного меню раздела
 * @param sectionMainScreenEntry точка входа в раздел "Реестр задач"
 */
abstract class TasksRegistrySectionMainScreenAddon internal constructor(
    navigationItemFactory: TasksNavigationItemFactory,
    private val sectionMainScreenEntry: TasksRegistrySectionMainScreenEntry
) : SimplifiedContentController(),
    MainScreenAddon,
    PushHandleMainScreenExtension.PushIntentResolver,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver {

    /**
     * Created once per addon. This one instance is added in setup, removed in reset, returned to
     * the push, nav and deeplink resolvers, and compared by equality in select, so it must not be
     * recreated.
     */
    private val navigationItem: NavigationItem = navigationItemFactory.create()

    /**
     * Счетчики заданий
     */
    internal abstract val taskCountersDelegate: TasksCountersDelegate

    /**
     * Проверка доступа к разделу
     */
    abstract val permissionsDelegate: TasksTabsPermissionsDelegate

    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo {
        // The available child items reach the screen wrapped in SelectionPayload.
        return sectionMainScreenEntry.createScreen(
            entryPoint = selectionInfo.entryPoint,
            mainScreen = mainScreen,
            selectionPayload = SelectionPayload(selectionInfo.availableChildren)
        )
    }

    final override fun update(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        with(contentContainer) {
            val screen = fragmentManager.findFragmentById(containerId)
            // A fragment whose view is null does not get the deeplink. It is passed only to a
            // shown screen that implements DeeplinkActionNode.
            if (screen?.view != null) {
                // Если экран был создан и его view существуют, передаём ему в Ноду диплинк, обёрнутый в TaskDeeplinkAction
                entryPoint.extractDeeplinkAction()?.run {
                    (screen as? DeeplinkActionNode)?.onNewDeeplinkAction(this)
                }
            }
        }
    }

    /**
     * Overrides must call super so the delegates start, the menu item is added and the resolvers
     * are registered.
     */
    @CallSuper
    override fun setup(mainScreen: ConfigurableMainScreen) {
        // The delegates start before addItem because the item's visibility is read from
        // isAccessGranted once, at this point.
        permissionsDelegate.start()
        taskCountersDelegate.runImport()

        mainScreen.addItem(
            navigationItem,
            ConfigurableMainScreen.MenuItemConfiguration(
                menuInstallationOptions = ConfigurableMainScreen.MenuInstallationOptions.bothMenu(),
                visibilitySource = permissionsDelegate.isAccessGranted
            ),
            this
        )
        // requireNotNull throws IllegalArgumentException when the main screen lacks an extension,
        // so setup fails instead of leaving pushes, nav events or deeplinks unresolved.
        requireNotNull(mainScreen.pushHandleExtension()).registerPushResolver(this)
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
        requireNotNull(mainScreen.deepLinkHandleExtension()).registerDeepLinkResolver(this)
    }

    @CallSuper
    override fun reset(mainScreen: ConfigurableMainScreen) {
        // Counters stop before permissions, the reverse of the start order in setup.
        taskCountersDelegate.stop()
        permissionsDelegate.stop()

        mainScreen.removeItem(navigationItem)
        requireNotNull(mainScreen.pushHandleExtension()).unregisterPushResolver(this)
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
        requireNotNull(mainScreen.deepLinkHandleExtension()).unregisterDeepLinkResolver(this)
    }

    /**
     * The bottom bar is never forced visible when this section resumes.
     */
    final override fun shouldMakeVisibleBottomBarOnResume(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ): Boolean = false

    /**
     * При пуше считаем этот Аддон подходящим, если пуш содержит TasksPushContentCategory, или заполнено поле pushType
     * у DigestContentCategory и это событие типа задача, что соответствует значению PushType.TASK
     */
    final override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean {
        val digestPushType = (pushContentCategory as? DigestContentCategory)?.pushType
        // A digest push matches only when its pushType equals PushType.TASK; other categories and
        // a null pushType do not.
        return (pushContentCategory is TasksPushContentCategory) || digestPushType == PushType.TASK
    }

    /**
     * При диплинке считаем этот Аддон подходящим, если диплинк является TaskDeeplinkAction
     */
    final override fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean =
        deeplinkAction is TaskDeeplinkAction

    /**
     * При навигационном событии считаем что такое событие ожидает этот Аддон
     * если оно соответствует типу пункта меню Задачи, или пункту меню Задачи от меня
     */
    final override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean =
        menuNavigationItemType == MenuNavigationItemType.MY_TASKS ||
                menuNavigationItemType == MenuNavigationItemType.TASKS_FROM_ME

    /**
     * Отдаём привязанный к Аддону пункт меню
     */
    final override fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem =
        navigationItem

    final override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem =
        navigationItem

    final override fun getAssociatedMenuItemForDeepLink(deeplinkAction: DeeplinkAction): NavigationItem =
        navigationItem

    /**
     * Перехватывает select вызов, если предыдущий таб также был реестром задач. В таком случае открываем
     * вкладку задач на мне и передаём диплинк из EntryPoint через DeeplinkActionHelper вместо обычного выбора.
     */
    final override fun select(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // Reselecting while this item was already selected skips the default selection. The "tasks
        // on me" tab is opened first, then the entry point's deeplink, if any, is passed so it is
        // handled after the tab switch.
        if (selectionInfo.oldSelectedItem == navigationItem) {
            if (selectionInfo.oldSelectedItem == navigationItem
                || selectionInfo.newSelectedItem != navigationItem
            ) {
                DeeplinkActionHelper.handleEntryPoint(OpenTabTaskDeeplinkAction(true), contentContainer)
                // Если в EntryPoint был диплинк внутри реестра задач, то нужно вернуть его ноде.
                selectionInfo.entryPoint.extractDeeplinkAction()
                    ?.run { DeeplinkActionHelper.handleEntryPoint(this, contentContainer) }
            }
        } else {
            // Every other transition uses the default selection.
            super.select(selectionInfo, mainScreen, contentContainer, transaction)
        }
    }
}

/**
 * Extras key read from both push and navigation event intents.
 */
private const val EXTRA_DEEPLINK_ACTION = "EXTRA_DEEPLINK_ACTION"

/** Возвращает диплинк из `entryPoint`, если он там есть. */
private fun ContentController.EntryPoint.extractDeeplinkAction(): TaskDeeplinkAction? =
    when (this) {
        is PushHandleMainScreenExtension.PushNotification -> intent.extras.extractTaskDeeplinkAction()

        is DeepLinkHandleMainScreenExtension.DeepLink -> action as? TaskDeeplinkAction
        is NavigationEventHandleMainScreenExtension.NavEvent -> intent.extras.extractTaskDeeplinkAction()

        is ContentController.NavxOpen -> navxId.asTaskDeeplinkAction()

        else -> null
    }

/** Достаёт [TaskDeeplinkAction], сохранённый в extras как Serializable или как Parcelable. */
private fun Bundle?.extractTaskDeeplinkAction(): TaskDeeplinkAction? {
    // A null bundle or a missing key returns null without reading the value.
    val extras = this?.takeIf { it.containsKey(EXTRA_DEEPLINK_ACTION) } ?: return null
    // Serializable is tried first, then Parcelable; a value of any other type yields null.
    return extras.getSerializable(EXTRA_DEEPLINK_ACTION) as? TaskDeeplinkAction
        ?: extras.getParcelable<Parcelable>(EXTRA_DEEPLINK_ACTION) as? TaskDeeplinkAction
}

/**
 * Only these two NavxIds give an action, so any other NavxOpen forwards no deeplink.
 */
private fun NavxIdDecl.asTaskDeeplinkAction(): TaskDeeplinkAction? =
    when (this) {
        NavxId.TASKS_ON_ME -> OpenTabTaskDeeplinkAction(isOnMe = true)
        NavxId.TASKS_FROM_ME -> OpenTabTaskDeeplinkAction(isOnMe = false)
        else -> null
    }
