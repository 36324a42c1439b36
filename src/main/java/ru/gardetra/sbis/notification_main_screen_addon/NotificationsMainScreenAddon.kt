package ru.gardetra.sbis.notification_main_screen_addon

import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.common.controller.synchronization.ControllerCancellable
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenInstructionDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenViolationDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.SideMenu
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.notices.generated.NotificationsService
import ru.gardetra.sbis.notification_api.push.NotificationContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Аддон главной страницы для отображения уведомлений.
 * Данный аддон может быть использован несколько видоизменёнными способами:
 * 1. В качестве дефолтного пункта меню.
 * 2. В качестве дефолтного пункта + хэдера бокового меню.
 * 3. В качестве хэдера бокового меню.
 *
 * Во всех троих случаях корректно обрабатываются пуш и навигационные события,
 * а также переписывается хэндлер пуша.
 *
 * @param notificationNavItem опциональный пункт меню уведомлений. По умолчанию [createDefaultNotificationItem].
 * @param visibilitySourceProvider опциональный провайдер источника данных видимости. По умолчанию пункт всегда виден.
 *
 * @param accordionIcon ресурс логотипа аккордеона. Если не указан, в хэдер бокового меню добавлен _не будет_;
 * сам логотип рисует хэдер бокового меню.
 *
 * Пример:
 *
 * ```
 * NotificationsMainScreenAddon(
 *      accordionIcon = R.drawable.logo,
 * ),
 * ```
 *
 * @param fragmentFactory фабрика фрагмента с содержанием вкладки. По умолчанию используется список уведомлений
 * из [NotificationMainScreenAddonPlugin.notificationListFragmentProvider].
 * @param strategy стратегия инсталляции фрагментов. По умолчанию - без кэширования.
 */
class NotificationsMainScreenAddon(
    private val notificationNavItem: NavigationItem = createDefaultNotificationItem(),
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = defaultVisibilitySourceProvider(),
    @DrawableRes private val accordionIcon: Int?,
    private val fragmentFactory: () -> Fragment = { NotificationMainScreenAddonPlugin.notificationListFragmentProvider.get().getNotificationListFragment() },
    strategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
) : SimplifiedContentController(strategy),
    MainScreenAddon,
    PushHandleMainScreenExtension.PushIntentResolver,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    ControllerCancellable {

    private var headerData: NavigationHeaderData? = null

    /** Сбор выделений хэдера бокового меню, запущенный в [setupAsHeader]. */
    private var headerSelectionJob: Job? = null

    /**
     * Аддон главной страницы для отображения уведомлений.
     * Данный аддон может быть использован несколько видоизменёнными способами:
     * 1. В качестве дефолтного пункта меню.
     * 2. В качестве дефолтного пункта + хэдера бокового меню.
     * 3. В качестве хэдера бокового меню.
     *
     * Во всех троих случаях корректно обрабатываются пуш и навигационные события,
     * а также переписывается хэндлер пуша.
     *
     * @param item опциональный пункт меню уведомлений. По умолчанию [createDefaultNotificationItem].
     * @param visibilitySourceProvider опциональный провайдер источника данных видимости. По умолчанию пункт всегда виден.
     *
     * @param headerData данные для установки шапки бокового меню [SideMenu.DefaultHeader].
     * Если данный параметр передан, то он переопределяет accordionIcon.
     *
     * Пример:
     *
     * ```
     * NotificationsMainScreenAddon(
     *      headerData = NavigationHeaderData(...),
     * ),
     * ```
     *
     * @param fragmentFactory фабрика фрагмента с содержанием вкладки. По умолчанию используется список уведомлений
     * из [NotificationMainScreenAddonPlugin.notificationListFragmentProvider].
     * @param strategy стратегия инсталляции фрагментов. По умолчанию - без кэширования.
     */
    constructor(
        item: NavigationItem = createDefaultNotificationItem(),
        visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = defaultVisibilitySourceProvider(),
        headerData: NavigationHeaderData,
        fragmentFactory: () -> Fragment = { NotificationMainScreenAddonPlugin.notificationListFragmentProvider.get().getNotificationListFragment() },
        strategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
    ) : this(
        notificationNavItem = item,
        visibilitySourceProvider = visibilitySourceProvider,
        fragmentFactory = fragmentFactory,
        strategy = strategy,
        accordionIcon = null
    ) {
        // This runs after the primary constructor, which is why headerData is a var. accordionIcon is
        // null on this path, so headerData alone selects header mode.
        this.headerData = headerData
    }

    /**
     * Извлечь действие диплинка из точки входа в отображение вкладки.
     */
    private fun extractDeepLinkAction(
        point: ContentController.EntryPoint
    ) = when (point) {
        is PushHandleMainScreenExtension.PushNotification -> {
            // The cast only admits null or a NotificationsDeeplinkAction.
            DeeplinkActionNode.getDeeplinkAction(point.intent) as NotificationsDeeplinkAction?
        }
        is DeepLinkHandleMainScreenExtension.DeepLink -> {
            // Any other action type gives null, so deep links meant for other features open no
            // card.
            point.action.takeIf { it is NotificationsDeeplinkAction } as? NotificationsDeeplinkAction
        }
        is NavigationEventHandleMainScreenExtension.NavEvent -> {
            DeeplinkActionNode.getDeeplinkAction(point.intent) as NotificationsDeeplinkAction?
        }
        else -> null
    }

    /**
     * Выполнить логику при необходимости экстренного открытия карточки при инстанцировании вкладки
     * из события извне приложения.
     */
    private fun openCardFromDeepLink(point: ContentController.EntryPoint, context: Context) {
        val action = extractDeepLinkAction(point)
        val intent = when (action) {
            is OpenViolationDeeplinkAction -> {
                // The violation provider is optional. When it is absent, the problem is reported
                // through safeThrow, no card opens, and the tab itself still opens.
                val provider = NotificationMainScreenAddonPlugin.violationActivityProvider?.get()
                if (provider == null) {
                    val message = "The \"${ViolationActivityProvider::class.java.name}\" is null, action unavailable!"
                    safeThrow(message, UnsupportedOperationException(message))
                    null
                } else {
                    provider.getViolationDetailsIntent(action.uuid, action.violationNotificationUUID)
                }
            }
            is OpenInstructionDeeplinkAction -> {
                // There is no null check here, so this provider must be present whenever an
                // instruction link arrives.
                NotificationMainScreenAddonPlugin.docWebViewerFeatureProvider.get()
                    .createDocumentActivityIntent(context, action.title, action.url, action.uuid.toString())
            }
            else -> null
        }
        // Only violation and instruction actions produce an intent; every other entry point starts
        // nothing.
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Выполнить логику при необходимости открытия шторки при инстанцировании вкладки из пуша или навигационного события.
     */
    private fun openDrawerIfNeeded(
        point: ContentController.EntryPoint,
        screen: MainScreen
    ) {
        // Only push and navigation events can request the drawer; deep links never open it.
        if (!shouldOpenDrawer(point)) return
        // The drawer opens at START with animation, and only if it is not already open.
        screen
            .menu
            .sideMenu
            ?.drawerLayout
            ?.takeIf { !it.isDrawerOpen(Gravity.START) }
            ?.openDrawer(Gravity.START, true)
    }

    /**
     * Установить аддон, сконфигурированный как простая вкладка.
     */
    private fun setupAsDefault(screen: ConfigurableMainScreen) {
        screen.addItem(
            notificationNavItem,
            ConfigurableMainScreen.MenuItemConfiguration(
                visibilitySource = visibilitySourceProvider(screen),
                counter = NotificationsNavCounter()
            ),
            this
        )
        // The screen must have the push and navigation extensions installed; otherwise setup fails
        // with IllegalArgumentException.
        with(screen.pushHandleExtension()) {
            requireNotNull(this) { "Required value was null." }
            registerPushResolver(this@NotificationsMainScreenAddon)
            setDefaultPushMenuItem(notificationNavItem)
        }
        with(screen.navigationEventHandleExtension()) {
            requireNotNull(this) { "Required value was null." }
            registerNavResolver(this@NotificationsMainScreenAddon)
        }
    }

    /**
     * Установить аддон, сконфигурированный как хэдер бокового меню.
     */
    private fun setupAsHeader(screen: ConfigurableMainScreen) {
        val header = screen.menu.sideMenu?.header
        val isDefaultHeader = header is SideMenu.DefaultHeader
        // With a DefaultHeader in the side menu, the item goes only to the bottom menu, because
        // the header is configured for notifications and selects this item. Without one, the item
        // is placed in both menus.
        val menuOptions = if (isDefaultHeader) {
            ConfigurableMainScreen.MenuInstallationOptions.bottomMenuOnly()
        } else {
            ConfigurableMainScreen.MenuInstallationOptions.bothMenu()
        }
        // The same counter instance is given to the menu item and to the logo header, so both show
        // the same value.
        val counter = NotificationsNavCounter()

        screen.addItem(
            notificationNavItem,
            ConfigurableMainScreen.MenuItemConfiguration(
                menuInstallationOptions = menuOptions,
                visibilitySource = visibilitySourceProvider(screen),
                counter = counter
            ),
            this
        )
        with(screen.pushHandleExtension()) {
            requireNotNull(this) { "Required value was null." }
            registerPushResolver(this@NotificationsMainScreenAddon)
            setDefaultPushMenuItem(notificationNavItem)
        }
        with(screen.pushHandleExtension()) {
            requireNotNull(this) { "Required value was null." }
            registerPushResolver(this@NotificationsMainScreenAddon)
        }
        with(screen.navigationEventHandleExtension()) {
            requireNotNull(this) { "Required value was null." }
            registerNavResolver(this@NotificationsMainScreenAddon)
        }
        // A header selection is forwarded as a selection of the notifications item. reset cancels
        // this collection.
        if (isDefaultHeader) {
            // The default header draws its own logo: only header data of the logo kind is passed on.
            val data = headerData as? NavigationHeaderData.LogoData ?: NavigationHeaderData.LogoData()
            (header as SideMenu.DefaultHeader).configure(data, screen.host.viewLifecycleOwner, NavxId.NOTIFICATIONS)
            headerSelectionJob = screen.host.viewLifecycleOwner.lifecycleScope.launch {
                header.selectionFlow.collect { selected ->
                    if (selected) screen.select(notificationNavItem)
                }
            }
        }
    }

    /**
     * Проверить, нужно ли открыть боковое меню при инстанцировании вкладки.
     */
    private fun shouldOpenDrawer(point: ContentController.EntryPoint): Boolean {
        val intent = (point as? PushHandleMainScreenExtension.PushNotification)?.intent
            ?: (point as? NavigationEventHandleMainScreenExtension.NavEvent)?.intent
            ?: return false
        // A missing extras bundle or a missing key both count as false.
        return intent.extras?.getBoolean("ru.gardetra.saby.my.MAIN_ACTIVITY.OPEN_NAVIGATION_EXTRA", false) ?: false
    }


    override fun setup(screen: ConfigurableMainScreen) {
        // Header mode is chosen when either a logo or header data is set; otherwise the item is
        // added as a plain tab. reset and onSelectionChanged use the same test, so the three
        // checks must stay in step.
        if (accordionIcon == null && headerData == null) setupAsDefault(screen)
        else setupAsHeader(screen)
    }

    override fun reset(screen: ConfigurableMainScreen) {
        screen.removeItem(notificationNavItem)
        // reset also requires both extensions. It clears the default push item that setup
        // assigned.
        with(screen.pushHandleExtension()) {
            requireNotNull(this) { "Required value was null." }
            unregisterPushResolver(this@NotificationsMainScreenAddon)
            setDefaultPushMenuItem(null)
        }
        with(screen.navigationEventHandleExtension()) {
            requireNotNull(this) { "Required value was null." }
            unregisterNavResolver(this@NotificationsMainScreenAddon)
        }
        val header = screen.menu.sideMenu?.header
        if (header is SideMenu.DefaultHeader && (accordionIcon != null || headerData != null)) {
            headerSelectionJob?.cancel()
            headerSelectionJob = null
        }
    }

    override fun createScreen(
        info: ContentController.SelectionInfo,
        screen: MainScreen
    ): SimplifiedContentController.ContentInfo {
        // A new fragment is built from the factory on every createScreen call.
        val contentInfo = SimplifiedContentController.ContentInfo(fragmentFactory())
        openDrawerIfNeeded(info.entryPoint, screen)
        openCardFromDeepLink(info.entryPoint, screen.host.context)
        return contentInfo
    }

    override fun update(
        item: NavigationItem,
        point: ContentController.EntryPoint,
        screen: MainScreen,
        container: ContentContainer
    ) {
        // update repeats the drawer and card steps of createScreen, so an entry point is handled
        // both when the tab is built and when it is already shown.
        openDrawerIfNeeded(point, screen)
        openCardFromDeepLink(point, screen.host.context)
    }

    override fun deselect(
        info: ContentController.SelectionInfo,
        screen: MainScreen,
        container: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // Synchronizations are cancelled on deselect only with the non-caching strategy; with any
        // other strategy they keep running.
        if (fragmentInstallationStrategy is NonCacheFragmentInstallationStrategy) {
            cancelControllerSynchronizations()
        }
        // Cancellation happens before the superclass handles the deselection.
        super.deselect(info, screen, container, transaction)
    }

    override fun onSelectionChanged(
        item: NavigationItem,
        isSelected: Boolean,
        screen: MainScreen,
        container: ContentContainer
    ) {
        // In plain-tab mode there is no header to highlight.
        if (accordionIcon == null && headerData == null) return
        val header = screen.menu.sideMenu?.header
        if (header is SideMenu.DefaultHeader) {
            header.setSelected(isSelected)
        }
    }

    override fun recognizeNavType(type: MenuNavigationItemType): Boolean =
        type == MenuNavigationItemType.NOTIFICATIONS

    override fun recognizePushCategory(category: PushContentCategory): Boolean =
        category is NotificationContentCategory

    // Every recognized navigation type maps to the single notifications item.
    override fun getAssociatedMenuItemForNav(type: MenuNavigationItemType) = notificationNavItem

    // Every recognized push category maps to the same single item.
    override fun getAssociatedMenuItemForPush(category: PushContentCategory) = notificationNavItem

    // cancelAll affects every synchronization of the notifications controller, not only those
    // started by this tab.
    override fun cancelControllerSynchronizations() {
        NotificationsService
            .instance()
            .getNotificationsController()
            .cancelAll()
    }


    companion object {
        /**
         * Идентификатор для пункта меню уведомлений
         */
        const val NOTIFICATIONS_ITEM_IDENTIFIER = "notices"

        @JvmStatic
        fun createDefaultNotificationItem() = DefaultNavigationItem(
            label = NavigationItemLabel(
                default = ru.gardetra.sbis.common.R.string.common_navigation_menu_item_notifications,
                reduced = ru.gardetra.sbis.common.R.string.common_navigation_menu_item_notifications_reduced
            ),
            icon = NavigationItemIcon(SbisIcon.Saby(SabyIcon.Icon.bell)),
            navxId = NavxId.NOTIFICATIONS,
            itemIdentifier = NOTIFICATIONS_ITEM_IDENTIFIER
        )

        /**
         * Источник готовый отдавать значения видимости со значением по умолчанию.
         */
        @JvmStatic
        fun defaultVisibilitySourceProvider(): (ConfigurableMainScreen) -> LiveData<Boolean> = { MutableLiveData(true) }
    }
}
