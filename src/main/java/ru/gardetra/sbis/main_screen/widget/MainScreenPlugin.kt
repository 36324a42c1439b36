/*
 * Plugin object that connects the start screen to the plugin system. It publishes three features
 * (the accordion locker, the navigation debug screen provider and the default main page
 * configuration). It declares three required and seven optional single dependencies plus five
 * optional sets, whose callbacks fill the provider fields below. The lazy component turns those
 * fields into the MainScreenDependency used by the screen. Most component members call their
 * provider's get() on each access, while the navigation service, navigation interactor and Navx
 * provider are built once, on first use.
 */
package ru.gardetra.sbis.main_screen.widget

import android.content.Intent
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.main_screen.main_page.DefaultMainPageConfigurationProviderImpl
import ru.gardetra.sbis.main_screen.widget.data.NavigationRepositoryImpl
import ru.gardetra.sbis.main_screen.widget.domain.NavigationInteractorImpl
import ru.gardetra.sbis.main_screen.widget.domain.NewAccountRegistrationCheckerImpl
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.domain.contract.NewAccountRegistrationChecker
import ru.gardetra.sbis.main_screen.widget.navigation.NavxNavigationProvider
import ru.gardetra.sbis.main_screen.widget.ui.AccordionLockerImpl
import ru.gardetra.sbis.main_screen.widget.ui.contract.AccordionLockStateProvider
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebugFragmentProviderImpl
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebugImpl
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebugInfoProvider
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebugInfoProviderSupplier
import ru.gardetra.sbis.main_screen_decl.AccordionLocker
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationDebugFragmentProvider
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.startup.StartupPermissionProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин стартового окна приложения ([MainScreenWidget]).
 *
 * Используем unit, поскольку плагин не собирает кастомизаций.
 */
public object MainScreenPlugin : BasePlugin<Unit>() {

    /**
     * Created once, on first use. The AccordionLocker feature and both accordion members of the
     * component return this same object.
     */
    private val accordionLocker by lazy { AccordionLockerImpl() }
    /**
     * A single checker, created on first use and returned by every read of
     * component.newAccountRegistrationChecker.
     */
    private val newAccountRegistrationChecker by lazy { NewAccountRegistrationCheckerImpl() }
    /**
     * Created on first use from the plugin's application. One instance backs navigationDebug,
     * navigationDebugInfoProvider and DebugInfoProviderSupplier.
     */
    private val navigationDebug by lazy { NavigationDebugImpl(application) }

    /** @SelfDocumented */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AccordionLocker::class.java) { accordionLocker },
        FeatureWrapper(NavigationDebugFragmentProvider::class.java) {
            // Unlike the accordion locker, each call of this lambda builds a new provider. It
            // receives the parcelable supplier object rather than the debug instance, so it keeps
            // only a reference that leads back to this plugin.
            NavigationDebugFragmentProviderImpl(DebugInfoProviderSupplier)
        },
        FeatureWrapper(DefaultMainPageConfigurationProvider::class.java) { DefaultMainPageConfigurationProviderImpl() }
    )

    /** @SelfDocumented */
    override val dependency: Dependency = Dependency.Builder()
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
        .require(ScrollHelper::class.java) { scrollHelperProvider = it }
        .optional(NavigationService::class.java) { navigationServiceProvider = it }
        .optional(DashboardScreenProvider::class.java) { dashboardScreenProvider = it }
        .optional(AuthEventsObservableProvider::class.java) { authEventsObservableProvider = it }
        .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .optional(CountersSubscriptionProvider::class.java) { countersSubscriptionProvider = it }
        .optional(ToolbarTabsController::class.java) { tabsVisibilityControllerProvider = it }
        .optional(LoginInterface::class.java) { loginInterfaceProvider = it }
        .optionalSet(TopNavigationMenuItem::class.java) { mainPageHeaderItemsProviders = it.orEmpty() }
        .optionalSet(MainScreenEntry::class.java) { screenEntriesProviders = it.orEmpty() }
        .optionalSet(DashboardContentController::class.java) { dashboardControllersProviders = it.orEmpty() }
        .optionalSet(StartupPermissionProvider::class.java) { startupPermissionsProviders = it.orEmpty() }
        .optionalSet(MainScreenAddon::class.java) { mainScreenAddonsProviders = it.orEmpty() }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Required providers are lateinit: the Dependency callbacks set them, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>
    private lateinit var scrollHelperProvider: FeatureProvider<ScrollHelper>
    /**
     * Optional providers stay null when the feature is absent; the component then falls back to a
     * default or exposes null.
     */
    private var navigationServiceProvider: FeatureProvider<NavigationService>? = null
    private var dashboardScreenProvider: FeatureProvider<DashboardScreenProvider>? = null
    private var authEventsObservableProvider: FeatureProvider<AuthEventsObservableProvider>? = null
    private var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null
    private var countersSubscriptionProvider: FeatureProvider<CountersSubscriptionProvider>? = null
    private var tabsVisibilityControllerProvider: FeatureProvider<ToolbarTabsController>? = null
    private var loginInterfaceProvider: FeatureProvider<LoginInterface>? = null
    /**
     * Set dependencies start empty and turn null into empty in their callbacks, so the list
     * members of the component are empty rather than null.
     */
    private var mainPageHeaderItemsProviders: Set<FeatureProvider<TopNavigationMenuItem>> = emptySet()
    private var screenEntriesProviders: Set<FeatureProvider<MainScreenEntry>> = emptySet()
    private var dashboardControllersProviders: Set<FeatureProvider<DashboardContentController>> = emptySet()
    private var startupPermissionsProviders: Set<FeatureProvider<StartupPermissionProvider>> = emptySet()
    private var mainScreenAddonsProviders: Set<FeatureProvider<MainScreenAddon>> = emptySet()

    /** Компонент стартового окна, содержит зависимости плагина. */
    internal val component: MainScreenDependency by lazy {
        // The anonymous object reads the plugin's fields at access time, so its getters see
        // providers that were assigned after the component was created.
        object : MainScreenDependency {

            override val navigationService: NavigationService by lazy {
                // Falls back to AlwaysAvailableNavigationService when no NavigationService is
                // registered. Because lazy caches the choice, reading this before the optional
                // dependency is assigned keeps the fallback for the component's lifetime.
                navigationServiceProvider?.get() ?: AlwaysAvailableNavigationService()
            }

            override val navigationInteractor: NavigationInteractor by lazy {
                // Uses the navigationService member above and reads loginInterface only once,
                // here, so a LoginInterface registered later is not seen by this interactor.
                NavigationInteractorImpl(NavigationRepositoryImpl(navigationService, loginInterface, navigationDebug))
            }

            override val navxNavigationProvider: NavxNavigationProvider by lazy {
                // Receives the component itself as its source of dependencies.
                NavxNavigationProvider(this)
            }

            /**
             * Asks the required provider for mainActivityIntent on every call instead of caching
             * the intent.
             */
            override fun getMainActivityIntent(): Intent = mainActivityProvider.get().mainActivityIntent

            /**
             * Both accordion members return the one shared locker, under two interfaces.
             */
            override val accordionLockStateProvider: AccordionLockStateProvider
                get() = MainScreenPlugin.accordionLocker
            override val accordionLocker: AccordionLocker
                get() = MainScreenPlugin.accordionLocker
            /**
             * List getters map their provider set on every access, so each read builds a new list
             * in the set's iteration order.
             */
            override val mainPageHeaderItems: List<TopNavigationMenuItem>
                get() = mainPageHeaderItemsProviders.map(FeatureProvider<TopNavigationMenuItem>::get)
            /**
             * The MainScreenPlugin qualifier is needed where a member has the same name as a
             * plugin field; without it the getter would refer to itself and recurse endlessly.
             */
            override val dashboardScreenProvider: DashboardScreenProvider?
                get() = MainScreenPlugin.dashboardScreenProvider?.get()
            override val screenEntries: List<MainScreenEntry>
                get() = screenEntriesProviders.map(FeatureProvider<MainScreenEntry>::get)
            override val dashboardControllers: List<DashboardContentController>
                get() = dashboardControllersProviders.map(FeatureProvider<DashboardContentController>::get)
            override val authEventsObservableProvider: AuthEventsObservableProvider?
                get() = MainScreenPlugin.authEventsObservableProvider?.get()
            override val newAccountRegistrationChecker: NewAccountRegistrationChecker
                get() = MainScreenPlugin.newAccountRegistrationChecker
            override val startupPermissions: List<StartupPermissionProvider>
                get() = startupPermissionsProviders.map(FeatureProvider<StartupPermissionProvider>::get)
            override val webViewFeature: WebViewFeature?
                get() = webViewFeatureProvider?.get()
            override val countersSubscriptionProvider: CountersSubscriptionProvider?
                get() = MainScreenPlugin.countersSubscriptionProvider?.get()
            override val tabsVisibilityController: ToolbarTabsController?
                get() = tabsVisibilityControllerProvider?.get()
            /**
             * These two getters need required features and throw if they are read before the
             * dependency callbacks have run.
             */
            override val scrollHelper: ScrollHelper
                get() = scrollHelperProvider.get()
            override val permissionFeature: PermissionFeature
                get() = permissionFeatureProvider.get()
            /**
             * The same NavigationDebugImpl instance serves as the debug recorder here and as the
             * info provider below.
             */
            override val navigationDebug: NavigationDebug
                get() = MainScreenPlugin.navigationDebug
            override val navigationDebugInfoProvider: NavigationDebugInfoProvider
                get() = MainScreenPlugin.navigationDebug
            override val loginInterface: LoginInterface?
                get() = loginInterfaceProvider?.get()
            override val mainScreenAddons: List<MainScreenAddon>
                get() = mainScreenAddonsProviders.map(FeatureProvider<MainScreenAddon>::get)
        }
    }

    /**
     * Поставщик отладочной информации навигации для экрана отладки: берёт её из плагина, поэтому переживает
     * пересоздание фрагмента.
     */
    @Parcelize
    private object DebugInfoProviderSupplier : NavigationDebugInfoProviderSupplier {
        /**
         * Reads the plugin's lazy navigationDebug at access time, so after the object is restored
         * from a Parcel it still reaches the live instance that the plugin holds.
         */
        override val navigationDebugInfoProvider: NavigationDebugInfoProvider
            get() = navigationDebug
    }
}
