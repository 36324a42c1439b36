/*
 * Lets a top navigation view inside a dashboard be configured through the same
 * BasicMainScreenViewApi contract the main screen uses, backed by the DashboardHost instead of a
 * real main screen. The init block builds a ContentHost from the host's navigation container and
 * wraps it in a DashboardContentDispatcher. It hands that dispatcher to a
 * TopNavigationConfiguratorImpl bound to the given view. configureTopNavigation and
 * findDisplayedScreen do real work through these objects. Permission monitoring returns an empty
 * LiveData, and activation, status bar, intent and setup calls do nothing.
 */
package ru.gardetra.sbis.main_screen.main_page

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.util.TopNavigationConfiguratorImpl
import ru.gardetra.sbis.main_screen_decl.basic.BasicContentController
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost
import ru.gardetra.sbis.main_screen_decl.basic.data.FragmentContainer
import ru.gardetra.sbis.main_screen_decl.basic.data.OverlayStatusBarBackgroundPanelBehavior
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenId
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Заглушка работающая для BasicMainScreenViewApi используемая для реализации конфигурации шапки главной страницы с
 * консолидированным меню
 */
// TODO в будущем нужно рассмотреть возможность избавления DashboardMainScreenTopNavigationConfigurator от необходимости
//  реализации BasicMainScreenViewApi или сам BasicMainScreenViewApi, например, для внутренних экранов
//  не может быть top navigation, а TopNavigationController позволяет управлять видимостью SbisTopNavigationView с
//  помощью ViewPair. Возможно DashboardMainScreenTopNavigationConfigurator не следует наследовать от конфигуратора,
//  который зависит от BasicMainScreenViewApi
internal class VirtualMainScreenView(
    topNavigationView: SbisTopNavigationView,
    dashboardHost: DashboardHost,
    countersSubscriptionProvider: CountersSubscriptionProvider?,
    navigationService: NavigationService?
) : BasicMainScreenViewApi {

    /**
     * Built once in init from the dashboard's navigation container and shared by the dispatcher
     * and the host fallback below.
     */
    private val contentHost: ContentHost
    private val contentDispatcher: DashboardContentDispatcher
    /**
     * Every configureTopNavigation call reuses this single instance.
     */
    private val topNavigationConfigurator: TopNavigationConfiguratorImpl

    override val host: MainScreenHost

    init {
        with(dashboardHost.navigationContainer) {
            // The container id is passed both inside FragmentContainer and on its own. The overlay
            // holder is null when the activity does not implement OverlayFragmentHolder.
            contentHost = ContentHost(
                activity,
                FragmentContainer(containerId, fragmentManager),
                containerId,
                activity as? OverlayFragmentHolder
            )
        }
        // The dispatcher receives this while init is still running, and host is only assigned
        // further below.
        contentDispatcher = DashboardContentDispatcher(contentHost, this)
        topNavigationConfigurator = TopNavigationConfiguratorImpl(
            topNavigationView,
            contentDispatcher,
            countersSubscriptionProvider,
            dashboardHost.owner,
            dashboardHost.navigationContainer.fragmentManager,
            navigationService
        )
        // A non-null AppCompatActivity yields the one-argument MainScreenHost. A null activity or
        // any other activity type falls through to the explicit constructor, where the owner fills
        // several roles and the overlay holder comes from contentHost.
        host = (dashboardHost.navigationContainer.activity as? AppCompatActivity)?.let {
            MainScreenHost(it)
        } ?: MainScreenHost(
            dashboardHost.context,
            dashboardHost.navigationContainer.activity,
            dashboardHost.owner,
            dashboardHost.owner,
            dashboardHost.owner,
            dashboardHost.navigationContainer.activity,
            dashboardHost.owner,
            contentHost.overlayFragmentHolder
        )
    }

    /**
     * The caller's block runs with the configurator as receiver, then the views are refreshed, so
     * changes made in the block reach the view in the same call.
     */
    override fun configureTopNavigation(configure: TopNavigationConfigurator.() -> Unit) =
        topNavigationConfigurator.run {
            configure()
            updateTopNavigationViews()
        }

    /**
     * Matches on the fragment tag equal to id.toString() and returns the first match, or null when
     * no existing content carries that tag.
     */
    override fun findDisplayedScreen(id: ScreenId): Fragment? =
        contentDispatcher.findExistingContent().firstOrNull { it.tag == id.toString() }

    /**
     * Each call returns a new LiveData that never gets a value set here, so its observers receive
     * nothing.
     */
    override fun monitorPermissionScope(permissionScope: PermissionScope): LiveData<PermissionLevel> =
        MutableLiveData<PermissionLevel>()

    override fun activate() = Unit
    override fun enableTransparentStatusBar(overlayStatusBarBackgroundPanelBehavior: OverlayStatusBarBackgroundPanelBehavior?) =
        Unit

    /**
     * Always null, since no intent extensions are registered on this view.
     */
    override fun <K : IntentHandleExtension.ExtensionKey, E : IntentHandleExtension<K>> getIntentHandleExtension(key: K): E? =
        null

    override fun onNewIntent(intent: Intent) = Unit
    override fun setup(
        host: MainScreenHost,
        fragmentManager: FragmentManager,
        contentController: BasicContentController,
        contentScreenId: ScreenId,
        intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>>,
        customTopContainerId: Int?
    ) = Unit
}
