/*
 * Assembles the main screen for an activity and connects it to incoming intents. A full menu is
 * built from the side drawer and the bottom tab bar, fed by a counter flow whose BnpCounter values
 * are converted into MenuCounters, and fragments are shown in a ContentContainer. One settings
 * menu item is created first and shared by the drawer footer and the settings addon. A
 * MainScreenWidget then receives the menu, the container, the addon list and the intent-handling
 * extensions, and is bound to the activity. Only after the widget exists is the LiveData of new
 * intents observed, so each later intent is forwarded to that widget.
 */
package ru.gardetra.saby.my

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.gardetra.saby.my.utils.getPhysicVisibilitySourceProvider
import ru.gardetra.sbis.calendar_main_screen_addon.CalendarMainScreenAddon
import ru.gardetra.sbis.calendar_main_screen_addon.CalendarMainScreenAddonPlugin
import ru.gardetra.sbis.calendar_main_screen_addon.createAddon as createCalendarAddon
import ru.gardetra.sbis.common.generated.BnpCounter
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.navigation.view.view.util.MenuItemNavigationFooterBindingDelegate
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.util.manageBy
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.env.BottomMenu
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.env.SideMenu
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_generic_intent_handle_extension.GenericIntentHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_linkopen_handle_extension.LinkOpenWithRedButtonCheckMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.manage_features_test_main_screen_addon.FeaturesTestMainScreenAddonPlugin
import ru.gardetra.sbis.manage_features_test_main_screen_addon.createAddon as createFeaturesTestAddon
import ru.gardetra.sbis.messages_main_screen_addon.MessagesMainScreenAddonPlugin
import ru.gardetra.sbis.messages_main_screen_addon.createAddon as createMessagesAddon
import ru.gardetra.sbis.motivation_impl_main_screen_addon.MotivationScreenAddon
import ru.gardetra.sbis.motivation_impl_main_screen_addon.MotivationVisibilityProvider
import ru.gardetra.sbis.my_documents_main_screen_addon.MyDocumentsMainScreenAddonPlugin
import ru.gardetra.sbis.my_documents_main_screen_addon.createAddon as createMyDocumentsAddon
import ru.gardetra.sbis.news_main_screen_addon.NewsMainScreenAddonPlugin
import ru.gardetra.sbis.news_main_screen_addon.createAddon as createNewsAddon
import ru.gardetra.sbis.notification_main_screen_addon.NotificationsMainScreenAddon
import ru.gardetra.sbis.red_button.feature.RedButtonFeature
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddonPlugin
import ru.gardetra.sbis.settings_main_screen_addon.createAddon as createSettingsAddon
import ru.gardetra.sbis.tasks.impl.addon.main_screen.BnpSeparatedNavigationTasksMainScreenAddonBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Конфигурация главного экрана.
 *
 * @param navView навигационный элемент бокового меню.
 * @param tabNavView нижний навигационный элемент TabNavView для нижнего меню.
 * @param bnpCounters счетчики для меню.
 * @param drawerLayout DrawerLayout бокового меню.
 * @param fragmentManager FragmentManager окна, управляющий содержимым.
 * @param scrollHelper ScrollHelper для управления прокруткой содержимого.
 * @param bottomBarProvider провайдер нижней панели.
 * @param activity активность, на которой находится главный экран.
 * @param tabMenuAddonScrollTop ленивое значение для стратегии сохранения состояния до выхода из аккаунта.
 * @param permissionChecker чекер прав для типового способа работы с правами.
 * @param intent Intent активности, на которой находится экран.
 * @param openLinkController Контроллер открытия ссылок
 * @param pendingLinkFeature компонент фичи PendingLink
 * @param newIntentLiveData LiveData для хранения новой приходящей интенции
 * @param loginInterface интерфейс доступа к данным текущего аккаунта.
 * @param redButtonFeature Фича "Красных кнопок"
 * @param disposable композит для управления подписками. */
fun configureMainScreen(
    navView: NavView,
    tabNavView: TabNavView,
    bnpCounters: Flow<Map<String, BnpCounter>>,
    drawerLayout: DrawerLayout,
    fragmentManager: FragmentManager,
    scrollHelper: ScrollHelper,
    bottomBarProvider: BottomBarProviderExt,
    activity: AppCompatActivity,
    tabMenuAddonScrollTop: Lazy<Int>,
    permissionChecker: PermissionChecker,
    intent: Intent?,
    openLinkController: OpenLinkController,
    pendingLinkFeature: LinkOpenerPendingLinkFeature,
    newIntentLiveData: MutableLiveData<Intent>,
    loginInterface: LoginInterface,
    redButtonFeature: RedButtonFeature,
    disposable: CompositeDisposable,
) {
    // Each emission of the counter flow is a map keyed by counter name. mapValues keeps the keys
    // and converts every value with the private map extension below, which copies name, unread,
    // unviewed and total in that order. For example, a "notices" entry holding 3 unread, 1
    // unviewed and 10 total becomes a MenuCounters with 3, 1 and 10 under the same key.
    val menu = MainScreenMenu.fullMenu(
        SideMenu(navView, drawerLayout),
        BottomMenu(tabNavView),
        bnpCounters.map { map -> map.mapValues { it.value.map() } }
    )
    // Content fragments go into the container_frame view through the supplied fragment manager,
    // and the scroll helper and bottom bar provider are handed to the same container.
    val container = ContentContainer(
        R.id.container_frame,
        fragmentManager,
        scrollHelper,
        bottomBarProvider,
    )

    // The item is created once and kept in a local value because the same instance goes both to
    // the drawer footer below and to the settings addon in the widget's addon list. Creating it
    // twice would give the two places separate objects.
    val settingsNavItem = SettingsMainScreenAddon.createDefaultSettingsItem()
    // Binds the drawer footer to the shared settings item through a binding delegate, before the
    // widget is built.
    navView.configureFooter(MenuItemNavigationFooterBindingDelegate(settingsNavItem), activity)
    // The flag is read once, at configuration time. When the current account is null, the elvis
    // fallback yields true, so the screen is set up as for a physical account. The value is passed
    // to the second tasks addon and to the calendar visibility provider.
    val isPhysicAccount = loginInterface.currentAccount?.isPhysic ?: true
    // The widget keeps its state until logout, using the lazily computed scroll value. It takes
    // its starting tab from the activity intent, which may be null, and gets "notices" as the
    // selected counter. The two tasks addons are built the same way except for their label and
    // icon resources, and only the second receives the account flag. isLockedUi() is read once,
    // when the link-open extension is created. The same CompositeDisposable is shared by that
    // extension and the navigation-event extension. manageBy then ties the widget to the activity.
    val widget = MainScreenWidget(
        persistentStrategy = MainScreenWidget.PersistentStrategy.StoreUntilLogout(tabMenuAddonScrollTop),
        screenHost = MainScreenHost(activity),
        menu = menu,
        container = container,
        permissionChecker = permissionChecker,
        initialTab = intent,
        selectedCounter = "notices",
        addons = listOf(
            MyDocumentsMainScreenAddonPlugin.createMyDocumentsAddon(),
            BnpSeparatedNavigationTasksMainScreenAddonBuilder()
                .setLabel(2131952940)
                .setIcon(2131954093)
                .setHasBnpCounters(true)
                .setAccordionCounters(true)
                .setInternalCounters(false)
                .build(),
            BnpSeparatedNavigationTasksMainScreenAddonBuilder()
                .setLabel(2131952941)
                .setIcon(2131954122)
                .setHasBnpCounters(true)
                .setAccordionCounters(true)
                .setInternalCounters(false)
                .setIsPhysicAccount(isPhysicAccount)
                .build(),
            MotivationScreenAddon(
                AppPlugin.appComponent.dependency,
                visibilitySourceProvider = MotivationVisibilityProvider().visibilitySourceProvider
            ),
            MessagesMainScreenAddonPlugin.createMessagesAddon(),
            CalendarMainScreenAddonPlugin.createCalendarAddon(
                visibilitySourceProvider = getPhysicVisibilitySourceProvider(
                    CalendarMainScreenAddon.defaultCalendarVisibilitySourceProvider(),
                    isPhysicAccount
                )
            ),
            NewsMainScreenAddonPlugin.createNewsAddon(),
            NotificationsMainScreenAddon(accordionIcon = R.drawable.ic_logo_colored_akkordeon),
            SupportChannelListPlugin.createAddon(),
            SettingsMainScreenAddonPlugin.createSettingsAddon(
                settingsNavItem,
                fragmentFactory = SettingsHostFragmentFactory
            ),
            FeaturesTestMainScreenAddonPlugin.createFeaturesTestAddon(),
        ),
        intentHandleExtensions = listOf(
            LinkOpenWithRedButtonCheckMainScreenExtension(activity, openLinkController, pendingLinkFeature, redButtonFeature.isLockedUi(), disposable),
            PushHandleMainScreenExtension(),
            DeepLinkHandleMainScreenExtension(),
            NavigationEventHandleMainScreenExtension(disposable),
            GenericIntentHandleMainScreenExtension()
        )
    ).apply { manageBy(activity, true) }
    // With the activity as lifecycle owner, the callback runs only while the activity is started
    // and is removed when the activity is destroyed. The null check is needed because the value is
    // reset to null right after handling, which notifies this observer again.
    newIntentLiveData.observe(activity, Observer { newIntent ->
        if (newIntent != null) {
            widget.handleNewIntent(newIntent)
            // Clearing the value marks the intent as consumed, so the same intent is not delivered
            // again when the observer is re-registered or the activity becomes active again. The
            // null notification this causes is skipped by the check above.
            newIntentLiveData.value = null
        }
    })
}

/** Маппинг счетчика БНП в структуру для главной страницы. */
private fun BnpCounter.map(): MenuCounters = MenuCounters(name, unreadCounter, unviewedCounter, totalCounter)
