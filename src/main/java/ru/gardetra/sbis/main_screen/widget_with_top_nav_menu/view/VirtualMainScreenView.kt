/*
 * Implements the main screen view API inside a dashboard, building everything from the dashboard's
 * navigation container instead of a main-screen activity. The `init` steps run in order. The
 * content host comes first, then the dispatcher that shows content in it, then the top navigation
 * configurator that uses that dispatcher, then the `MainScreenHost`. `configureTopNavigation` and
 * `findDisplayedScreen` reach the dashboard through these objects.
 */
package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.view

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.BasicMainScreenDependency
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
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * @suppress
 * Реализация [BasicMainScreenViewApi] поверх контейнера навигации дашборда
 */
internal class VirtualMainScreenView(
    topNavigationView: SbisTopNavigationView,
    dashboardHost: DashboardHost,
    dependency: BasicMainScreenDependency
) : BasicMainScreenViewApi {
    private val contentHost: ContentHost
    private val contentDispatcher: DashboardContentDispatcher
    private val topNavigationConfigurator: TopNavigationConfiguratorImpl
    override val host: MainScreenHost

    init {
        // The container id is used both in `FragmentContainer` and as its own argument. The
        // overlay holder is set only when the activity implements `OverlayFragmentHolder`;
        // otherwise it is null and overlay placements show nothing.
        contentHost = dashboardHost.navigationContainer.run {
            ContentHost(
                activity, FragmentContainer(containerId, fragmentManager), containerId, activity as? OverlayFragmentHolder
            )
        }
        // The dispatcher only stores `this` here and later passes it to controllers when screens
        // are created.
        contentDispatcher = DashboardContentDispatcher(contentHost, this)
        // The configurator shows menu content through this dispatcher, and its lifecycle owner and
        // fragment manager come from the dashboard.
        topNavigationConfigurator = TopNavigationConfiguratorImpl(
            topNavigationView = topNavigationView,
            contentDispatcher = contentDispatcher,
            countersSubscriptionProvider = dependency.countersSubscriptionProvider,
            lifecycleOwner = dashboardHost.owner,
            fragmentManager = dashboardHost.navigationContainer.fragmentManager,
            navigationService = dependency.navigationService
        )
        // For an `AppCompatActivity`, the one-argument `MainScreenHost` constructor is used. For
        // any other activity, the host is assembled from the dashboard's context, the activity,
        // the dashboard owner in several positions and the overlay holder.
        host = dashboardHost.navigationContainer.activity.run {
            (this as? AppCompatActivity)?.let(::MainScreenHost) ?: MainScreenHost(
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
    }

    override fun setup(
        host: MainScreenHost,
        fragmentManager: FragmentManager,
        contentController: BasicContentController,
        contentScreenId: ScreenId,
        intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>>,
        customTopContainerId: Int?
    ) {
    }

    override fun onNewIntent(intent: Intent) {
    }

    /**
     * All changes in the block are applied first, then `updateTopNavigationViews` redraws them, so
     * each call refreshes the views once.
     */
    override fun configureTopNavigation(configure: TopNavigationConfigurator.() -> Unit) {
        topNavigationConfigurator.run {
            configure()
            updateTopNavigationViews()
        }
    }

    override fun <K : IntentHandleExtension.ExtensionKey, E : IntentHandleExtension<K>> getIntentHandleExtension(key: K): E? {
        return null
    }

    override fun enableTransparentStatusBar(overlayStatusBarBackgroundPanelBehavior: OverlayStatusBarBackgroundPanelBehavior?) {
    }

    override fun activate() {
    }

    override fun findDisplayedScreen(id: ScreenId): Fragment? {
        // Matches the fragment tag against `id.toString()`, the tag set by the dispatcher. The
        // container fragment is checked before overlay fragments, and the first match wins. It
        // returns null if nothing matches, including while a replace commit is still pending.
        return contentDispatcher.findExistingContent().find { it.tag == id.toString() }
    }

    override fun monitorPermissionScope(permissionScope: PermissionScope): LiveData<PermissionLevel> {
        return MutableLiveData()
    }
}
