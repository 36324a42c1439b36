/*
 * Lets the main page take over notifications while the main page item is visible and the
 * communicator item is not. It then claims the NOTIFICATIONS menu item, notification pushes and
 * push-notification deep links, and routes each of them to MAIN_PAGE. The flag
 * notificationProcessingIsOn is first computed from the navigation items at construction. After
 * that, a coroutine started in setup keeps it updated from the items flow until reset cancels that
 * coroutine. setup registers this object as the push and deep link resolver on the screen's
 * extensions, and reset unregisters it, so the two calls come in pairs. When content is created or
 * updated, a NotificationsDeeplinkAction carried in a push intent opens as a notification list in
 * the overlay holder.
 */
package ru.gardetra.saby.my.main_page_addon

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.saby.my.utils.navxIsVisible
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.HandlePushNotificationDeeplinkAction
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.main_page.DashboardPageParams
import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.notification_api.push.NotificationContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory

class MainPageBehaviorImpl(
    override val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
    private val navigationService: NavigationService,

    private val defaultConfigProvider: DefaultMainPageConfigurationProvider,
    private val notificationListFragmentFactory: NotificationListFragmentFactory
) : MainPageBehavior,
    PushHandleMainScreenExtension.PushIntentResolver,
    DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver {

    private var navigationItem: NavigationItem? = null
    /**
     * Holds the scope that setup creates for the items subscription. reset cancels and clears it,
     * so a later setup starts a fresh one.
     */
    private var scope: CoroutineScope? = null

    private fun createNotificationListFragment(deeplinkAction: NotificationsDeeplinkAction): Fragment =
        notificationListFragmentFactory.createNotificationListFragment(deeplinkAction)

    /**
     * ожидаемые расшаренные пушем данные
     */
    private fun extractDeepLinkAction(entryPoint: ContentController.EntryPoint): DeeplinkAction? {
        // Only push entry points carry an intent. Any other entry point falls through and returns
        // null.
        if (entryPoint is PushHandleMainScreenExtension.PushNotification) {
            // If the extras are missing or lack the key, the chain yields null and the method
            // returns null.
            entryPoint.intent.extras
                ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
                ?.let {
                    @Suppress("DEPRECATION")
                    return it.run {
                        // Reads the value as a Serializable first and falls back to a Parcelable.
                        // The safe casts give null for any value that is not a
                        // NotificationsDeeplinkAction.
                        getSerializable("EXTRA_DEEPLINK_ACTION") as? NotificationsDeeplinkAction
                            ?: getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? NotificationsDeeplinkAction
                    }
                }
        }
        return null
    }

    private fun openCardFromDeepLink(
            entryPoint: ContentController.EntryPoint,
            mainScreen: MainScreen
    ) {
        extractDeepLinkAction(entryPoint)
                ?.let {
                    if (it is NotificationsDeeplinkAction) {
                        // If the host has no overlay holder, nothing is opened.
                        mainScreen.environment.host.overlayFragmentHolder?.apply {
                            // Any fragment already in the overlay is removed first, so the
                            // notification list replaces it.
                            if (hasFragment()) removeFragment()
                            setFragment(
                                    fragment = createNotificationListFragment(it),
                                    isAllowedToKeepFragmentOnBack = true
                            )
                        }
                    }
                }
    }

    /**
     * Computed at construction, so supportsNavigationItemType and both recognizers can answer
     * before setup starts the subscription.
     */
    private var notificationProcessingIsOn = calculateNotificationProcessingIsOn(navigationService.getAvailableItems())

    /**
     * Example: MAIN_PAGE visible and COMMUNICATOR hidden gives true. If COMMUNICATOR is also
     * visible, the result is false. An empty list gives false without calling navxIsVisible.
     */
    private fun calculateNotificationProcessingIsOn(items: List<NavigationServiceItem>): Boolean {
        if (items.isEmpty()) return false
        return items.navxIsVisible(NavxId.MAIN_PAGE)
                && !items.navxIsVisible(NavxId.COMMUNICATOR)
    }

    private fun subscribeToNotificationProcessingUpdate(scope: CoroutineScope) {
        // Each emitted item list recomputes and overwrites the flag. Collection runs until reset
        // cancels the scope.
        scope.launch {
            navigationService.getAvailableItemsFlow().collect { notificationProcessingIsOn = calculateNotificationProcessingIsOn(it) }
        }
    }

    override fun createPageParams(): DashboardPageParams =
        DashboardPageParams(defaultConfigProvider.getDefaultTopNavigationConfig(null))

    override fun setup(
            mainScreen: ConfigurableMainScreen,
            mainScreenItem: NavigationItem
    ) {
        // The scope uses Dispatchers.Main, so the flag is rewritten on the main thread.
        CoroutineScope(Dispatchers.Main).also { scope ->
            subscribeToNotificationProcessingUpdate(scope)
            this.scope = scope
        }
        // requireNotNull throws IllegalArgumentException if the screen has no push or deep link
        // extension.
        requireNotNull(mainScreen.pushHandleExtension()).registerPushResolver(this)
        requireNotNull(mainScreen.deepLinkHandleExtension()).registerDeepLinkResolver(this)
        navigationItem = mainScreenItem
    }

    /**
     * Claims only the NOTIFICATIONS item type, and only while the flag is on.
     */
    override fun supportsNavigationItemType(type: MenuNavigationItemType): Boolean =
        notificationProcessingIsOn && type == MenuNavigationItemType.NOTIFICATIONS

    override fun reset(mainScreen: ConfigurableMainScreen) {
        requireNotNull(mainScreen.pushHandleExtension()).unregisterPushResolver(this)
        requireNotNull(mainScreen.deepLinkHandleExtension()).unregisterDeepLinkResolver(this)
        // scope is null if setup never ran. After cancelling, the flag keeps its last computed
        // value.
        scope?.cancel()
        scope = null
    }

    /**
     * Pushes, deep links and the menu item are all gated by the same flag, so they switch on and
     * off together.
     */
    override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean =
        notificationProcessingIsOn && pushContentCategory is NotificationContentCategory

    override fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean =
        notificationProcessingIsOn && deeplinkAction is HandlePushNotificationDeeplinkAction

    /**
     * Every claimed push and deep link maps to the main page item, whatever its category or
     * action.
     */
    override fun getAssociatedItemIdForPush(pushContentCategory: PushContentCategory): NavxId = NavxId.MAIN_PAGE

    override fun getAssociatedItemIdForDeepLink(deeplinkAction: DeeplinkAction): NavxId = NavxId.MAIN_PAGE

    override fun onContentCreated(
            selectionInfo: ContentController.SelectionInfo,
            mainScreen: MainScreen,
            contentInfo: SimplifiedContentController.ContentInfo
    ) {
        // Both content callbacks run the same overlay check, so a notifications deep link from a
        // push opens both on first creation and on later updates.
        openCardFromDeepLink(selectionInfo.entryPoint, mainScreen)
    }

    override fun onContentUpdated(
            navigationItem: NavigationItem,
            entryPoint: ContentController.EntryPoint,
            mainScreen: MainScreen,
            contentContainer: ContentContainer
    ) {
        openCardFromDeepLink(entryPoint, mainScreen)
    }
}
