/*
 * Adds a settings entry to a configurable main screen and supplies the fragment shown for it.
 * setup installs the navigation item, wires a default side-menu footer to select that item, and
 * registers this object as a resolver with each optional push, navigation, intent and deep-link
 * extension; reset undoes these steps and cancels the coroutine scope. The main screen then drives
 * the content callbacks: createScreen and update start the notification settings activity for a
 * matching deep link. select and deselect add and remove a back-stack listener that scrolls the
 * content to the top on phones. Every resolver maps its input to the same settings item, and the
 * recognize methods decide whether it is claimed.
 */
package ru.gardetra.sbis.settings_main_screen_addon

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.base_app_components.settings.BaseSettingsActiveTabClickListener
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.NotificationSettingsDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.CounterModel
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.ServiceCounter
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen.MenuInstallationOptions
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen.MenuItemConfiguration
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.SideMenu
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationItemAvailability
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_generic_intent_handle_extension.GenericIntentHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_generic_intent_handle_extension.genericIntentHandleExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.SettingsPushContentCategory
import ru.gardetra.sbis.pushnotification.service.StableNotificationContentCategory
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * fragmentFactory is called once in each createScreen, so each content build gets the fragment it
 * returns at that moment. The default visibilitySourceProvider always emits true, so visibility
 * then depends only on whether the main page item is available.
 */
class SettingsMainScreenAddon @Deprecated(
    "Используйте SettingsMainScreenAddonPlugin.createAddon(); https://docs.example/opendoc.html?guid=2553c1b8-d6a3-4215-8eef-34a69fab1e7f"
) @JvmOverloads constructor(
    private val settingsNavItem: NavigationItem = createDefaultSettingsItem(),
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy(),
    private val selectionChangeListener: SelectionChangeListener? = null,
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = { MutableLiveData(true) },
    private val fragmentFactory: () -> Fragment
): SimplifiedContentController(fragmentInstallationStrategy), MainScreenAddon, PushHandleMainScreenExtension.PushIntentResolver, NavigationEventHandleMainScreenExtension.NavTypeIntentResolver, GenericIntentHandleMainScreenExtension.IntentResolver, DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver {

    // Assigned in setup; recognizeIntent reads it, so calling that before setup throws
    // UninitializedPropertyAccessException.
    private lateinit var settingsOpenAction: String

    private var isRestore = false
    // Keeps the listener added in select so deselect can remove that same instance; while it is
    // non-null, select does not add a second one.
    private var hostVisibilityListener: FragmentManager.OnBackStackChangedListener? = null

    // Created in setup on the main dispatcher and cancelled in reset; the footer collector runs
    // inside it.
    private var scope: CoroutineScope? = null

    override fun setup(mainScreen: ConfigurableMainScreen) {
        settingsOpenAction = "ru.gardetra.saby.my.SETTINGS"
        scope = CoroutineScope(Dispatchers.Main)

        // Привязываем коллектор, только если базовый футер экрана это дефолтный футер(то есть мы добавляем футер для того, чтобы он был виден и/или обрабатывал клики)
        getDefaultFooter(mainScreen)?.apply {
            // Передаем в футер тег, чтобы по нему в дальнейшем иметь возможность управлять его состоянием
            navxIdentifier = NavxId.SETTINGS

            // Each emission of the footer's selectionFlow selects the settings item, and the
            // emitted value itself is ignored. Collection stops when reset cancels the scope.
            scope?.launch { selectionFlow.collect { mainScreen.select(settingsNavItem) } }
        }

        // При наличии дефолтного футера пункт добавляется только в нижнее меню, иначе в оба меню
        val menuInstallationOptions = if (getDefaultFooter(mainScreen) != null) MenuInstallationOptions.bottomMenuOnly() else MenuInstallationOptions.bothMenu()
        // Computed once here and passed to the menu as a LiveData that keeps updating.
        val visibilitySource = mainScreen.getVisibilitySource()

        val menuItemConfiguration = MenuItemConfiguration(
            menuInstallationOptions = menuInstallationOptions,
            visibilitySource = visibilitySource
        )
        // Passing this as the controller makes the main screen call createScreen, select, deselect
        // and the other content callbacks on this object for the item.
        mainScreen.addItem(settingsNavItem, menuItemConfiguration, this@SettingsMainScreenAddon)

        // Подписываемся на события для данного экрана, только если пакет внешней зависимости уже подключён
        mainScreen.pushHandleExtension()?.registerPushResolver(this@SettingsMainScreenAddon)
        mainScreen.navigationEventHandleExtension()?.registerNavResolver(this@SettingsMainScreenAddon)
        mainScreen.genericIntentHandleExtension()?.registerIntentResolver(this@SettingsMainScreenAddon)
        mainScreen.deepLinkHandleExtension()?.registerDeepLinkResolver(this@SettingsMainScreenAddon)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(settingsNavItem)
        // Отписываемся от событий, только если пакет внешней зависимости уже подключён
        mainScreen.pushHandleExtension()?.unregisterPushResolver(this@SettingsMainScreenAddon)
        mainScreen.navigationEventHandleExtension()?.unregisterNavResolver(this@SettingsMainScreenAddon)
        mainScreen.genericIntentHandleExtension()?.unregisterIntentResolver(this@SettingsMainScreenAddon)
        mainScreen.deepLinkHandleExtension()?.unregisterDeepLinkResolver(this@SettingsMainScreenAddon)

        // Cancelling stops the footer collector; setting the field to null makes a second reset's
        // cancel a no-op.
        scope?.cancel()
        scope = null
    }

    // Пункт виден, если главная страница недоступна и источник видимости разрешает показ
    private fun ConfigurableMainScreen.getVisibilitySource(): LiveData<Boolean> {
        // combine emits only after both sources have produced a value, and then again on each
        // change to either source. Example: availability AVAILABLE and allowed true gives false,
        // so the item is hidden; any other availability with allowed true gives true; allowed
        // false always gives false.
        return observeItemAvailability(NavxId.MAIN_PAGE)
            .combine(visibilitySourceProvider(this).asFlow()) { availability, isAllowed ->
                availability != NavigationItemAvailability.AVAILABLE && isAllowed
            }
            .asLiveData()
    }

    override fun createScreen(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen,
    ): ContentInfo {
        // The fragment is built before the deep-link check, so content is produced even when that
        // check also starts an activity.
        val info = ContentInfo(fragmentFactory())
        checkDeeplinkAction(mainScreen.host.context, selectionInfo.entryPoint)
        return info
    }

    override fun restore(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
    ) {
        // Only the base restore runs, with no deep-link check, so restoring content does not
        // reopen the notification settings activity.
        super.restore(navigationItem, mainScreen, contentContainer)
        isRestore = true
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
    ) {
        // Repeats the check from createScreen, so a deep link that arrives while the content
        // already exists still opens notification settings.
        checkDeeplinkAction(mainScreen.host.context, entryPoint)
    }

    // Acts only when the entry point is a DeepLink whose action is a
    // NotificationSettingsDeeplinkAction. Any other entry point, a null plugin provider, or a
    // provider whose get() returns null does nothing. The activity is started from the host's
    // context.
    private fun checkDeeplinkAction(context: Context, entryPoint: EntryPoint) {
        val currentEntryPoint: DeepLinkHandleMainScreenExtension.DeepLink? =
            entryPoint as? DeepLinkHandleMainScreenExtension.DeepLink
        val currentAction: DeeplinkAction? = currentEntryPoint?.action

        when (currentAction) {
            is NotificationSettingsDeeplinkAction -> SettingsMainScreenAddonPlugin.notificationSettingsActivityProvider?.get()
                ?.let { provider ->
                    context.startActivity(provider.getNotificationSettingsActivityIntent(context))
                }
        }
    }

    override fun select(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
    ) {
        // The base selection runs first; the listener is attached afterwards.
        super.select(selectionInfo, mainScreen, contentContainer, transaction)

        // Подписываемся на событие, когда совсем закрыли вкладку "Настройки", чтобы скроллить на самый верх при следующем открытии
        // Для планшетов это не делается
        if (hostVisibilityListener == null && !DeviceConfigurationUtils.isTablet(mainScreen.host.context)) {
            // The listener captures the contentContainer from this select call and watches that
            // container's fragment manager.
            hostVisibilityListener = FragmentManager.OnBackStackChangedListener {
                // A count of 0 means every fragment pushed over the settings root has been popped.
                // A soft fake scroll-up is then sent, so the next opening starts at the top.
                if (contentContainer.fragmentManager.backStackEntryCount == 0) {
                    contentContainer.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                }
            }.also { contentContainer.fragmentManager.addOnBackStackChangedListener(it) }
        }
    }

    override fun deselect(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
        // The field is cleared before removal, so a following select can attach a fresh listener.
        hostVisibilityListener?.let {
            hostVisibilityListener = null
            contentContainer.fragmentManager.removeOnBackStackChangedListener(it)
        }
    }

    override fun onSelectionChanged(
        navigationItem: NavigationItem,
        isSelected: Boolean,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // The footer's selected state follows the item's state only when the footer is the default
        // type; the external listener gets the same flag either way.
        val footer = getDefaultFooter(mainScreen)
        footer?.setSelected(isSelected)
        selectionChangeListener?.onSelectionChanged(isSelected = isSelected)
    }

    // Looks up the content currently installed by the strategy and forwards the click only if that
    // content implements BaseSettingsActiveTabClickListener; otherwise the click is dropped.
    override fun activeTabClicked(navigationItem: NavigationItem, contentContainer: ContentContainer) {
        (fragmentInstallationStrategy.findContent(contentContainer) as? BaseSettingsActiveTabClickListener)?.onActiveTabClicked()
    }

    // Returns null when there is no side menu or its footer is another type. setup and
    // onSelectionChanged both branch on this result.
    private fun getDefaultFooter(mainScreen: MainScreen): SideMenu.DefaultFooter? = mainScreen.menu.sideMenu?.footer as? SideMenu.DefaultFooter

    // The argument is ignored; the matching recognizePushCategory decides whether this item claims
    // the push.
    override fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem =
        settingsNavItem

    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem =
        settingsNavItem

    override fun getAssociatedMenuItemForIntent(intent: Intent): NavigationItem =
        settingsNavItem

    override fun getAssociatedMenuItemForDeepLink(deeplinkAction: DeeplinkAction): NavigationItem =
        settingsNavItem

    // Two categories are claimed: stable notifications and settings pushes.
    override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean =
        pushContentCategory is StableNotificationContentCategory || pushContentCategory is SettingsPushContentCategory

    // Only the SETTINGS navigation type is claimed.
    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean =
        menuNavigationItemType == MenuNavigationItemType.SETTINGS

    // Requires an exact match of the intent action with the action set in setup; a null action
    // never matches.
    override fun recognizeIntent(intent: Intent): Boolean {
        if (settingsOpenAction != intent.action) {
            return false
        }
        // Recognizing the intent also changes it: a package is set only when none is present, and
        // any package already set is left as it is.
        if (intent.`package` == null) {
            intent.setPackage("ru.gardetra.saby.my")
        }
        return true
    }

    // The same action type that checkDeeplinkAction acts on, so a claimed deep link leads to the
    // notification settings activity once content is created or updated.
    override fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean =
        deeplinkAction is NotificationSettingsDeeplinkAction

    companion object {

        /**
         * Shared by the item's identifier and its default ServiceCounter, so the two stay tied to
         * the same key.
         */
        val SETTINGS_ITEM_IDENTIFIER = "settings"

        /**
         * JvmStatic exposes this as a static method to Java callers, and the constructor default
         * uses it when no item is passed.
         */
        @JvmStatic
        fun createDefaultSettingsItem(counter: NavigationCounter? = null) =
            DefaultNavigationItem(
                label = NavigationItemLabel(R.string.settings_main_screen_addon_settings, R.string.settings_main_screen_addon_settings_reduced),
                icon = NavigationItemIcon(SbisNavigationIcons.Icon.setting, SbisNavigationIcons.Icon.settingFill),
                itemIdentifier = SETTINGS_ITEM_IDENTIFIER,
                navxId = NavxId.SETTINGS,
                navigationCounter = when(counter) {
                    // With no counter given, a ServiceCounter keyed by the settings identifier is
                    // used; a given counter is wrapped in a CounterModel.
                    null -> ServiceCounter(SETTINGS_ITEM_IDENTIFIER)
                    else -> CounterModel(counter)
                }
            )
    }
}
