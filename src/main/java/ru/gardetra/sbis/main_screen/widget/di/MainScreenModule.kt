/*
 * Builds the main screen's object graph for Dagger. Each @Provides method makes one collaborator
 * from the MainScreenEnvironment, the MainScreenDependency bundle, the configuration or other
 * bindings. Every binding here is scoped with @MainScreenScope, so one instance per component is
 * shared by all its consumers; this covers controllers, the SavedStateHandle, the menu adapter and
 * repositories. Data flows from the host and environment, through storage, selection and store
 * factories, into MainScreenControllerImpl and then MainScreenComponent. Bindings inside
 * MainScreenComponent's own graph get it as dagger.Lazy, which breaks what would otherwise be a
 * cycle.
 */
package ru.gardetra.sbis.main_screen.widget.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.main_screen.main_page.MainPageAddon
import ru.gardetra.sbis.main_screen.widget.MainScreenDependency
import ru.gardetra.sbis.main_screen.widget.MainScreenLegacyApiAdapter
import ru.gardetra.sbis.main_screen.widget.dashboard.DashboardMenuItemRecordFactory
import ru.gardetra.sbis.main_screen.widget.data.MainScreenStorageImpl
import ru.gardetra.sbis.main_screen.widget.data.SavedStateHandleProviderImpl
import ru.gardetra.sbis.main_screen.widget.data.SelectedItemRepositoryImpl
import ru.gardetra.sbis.main_screen.widget.data.UncaughtExceptionHandlerInstallerImpl
import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage
import ru.gardetra.sbis.main_screen.widget.data.contract.SavedStateHandleProvider
import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository
import ru.gardetra.sbis.main_screen.widget.data.contract.StateRestorationChecker
import ru.gardetra.sbis.main_screen.widget.data.contract.UncaughtExceptionHandlerInstaller
import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollector
import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollectorImpl
import ru.gardetra.sbis.main_screen.widget.domain.DefaultSelectedItemIdProviderImpl
import ru.gardetra.sbis.main_screen.widget.domain.MenuBuilderImpl
import ru.gardetra.sbis.main_screen.widget.domain.SelectionDataProviderImpl
import ru.gardetra.sbis.main_screen.widget.domain.contract.DefaultSelectedItemIdProvider
import ru.gardetra.sbis.main_screen.widget.domain.contract.MenuBuilder
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen.widget.domain.contract.SelectionDataProvider
import ru.gardetra.sbis.main_screen.widget.navigation.NavxIntentHandleExtension
import ru.gardetra.sbis.main_screen.widget.permission.MainScreenStartupPermissionHandler
import ru.gardetra.sbis.main_screen.widget.permission.MainScreenStartupPermissionHandlerImpl
import ru.gardetra.sbis.main_screen.widget.permission.StartupPermissionLauncher
import ru.gardetra.sbis.main_screen.widget.presentation.ActiveContentControllerLifecycleDelegate
import ru.gardetra.sbis.main_screen.widget.presentation.AddonsRuntimeImpl
import ru.gardetra.sbis.main_screen.widget.presentation.IntentResolverImpl
import ru.gardetra.sbis.main_screen.widget.presentation.MainScreenComponent
import ru.gardetra.sbis.main_screen.widget.presentation.MenuItemVisibilityObserverImpl
import ru.gardetra.sbis.main_screen.widget.presentation.NavigationViewCountersUpdaterImpl
import ru.gardetra.sbis.main_screen.widget.presentation.NavigationVisibilityProviderImpl
import ru.gardetra.sbis.main_screen.widget.presentation.SelectionControllerImpl
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime
import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemCustomVisibilityProvider
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemVisibilityObserver
import ru.gardetra.sbis.main_screen.widget.presentation.contract.NavigationViewCountersUpdater
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStoreFactory
import ru.gardetra.sbis.main_screen.widget.ui.BackPressControllerImpl
import ru.gardetra.sbis.main_screen.widget.ui.ContentDisplayEventReporterImpl
import ru.gardetra.sbis.main_screen.widget.ui.FragmentContentManagerImpl
import ru.gardetra.sbis.main_screen.widget.ui.MainScreenControllerImpl
import ru.gardetra.sbis.main_screen.widget.ui.NavigationMenuAdapterImpl
import ru.gardetra.sbis.main_screen.widget.ui.NavigationMenuControllerImpl
import ru.gardetra.sbis.main_screen.widget.ui.ScrollControllerImpl
import ru.gardetra.sbis.main_screen.widget.ui.SideMenuButtonsImpl
import ru.gardetra.sbis.main_screen.widget.ui.SideMenuControllerImpl
import ru.gardetra.sbis.main_screen.widget.ui.contract.BackPressController
import ru.gardetra.sbis.main_screen.widget.ui.contract.FragmentContentManager
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuController
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavxContentDisplayEventReporter
import ru.gardetra.sbis.main_screen.widget.ui.contract.ScrollController
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuSlideListenerProvider
import ru.gardetra.sbis.main_screen.widget.ui.contract.TopNavigationUpdateManager
import ru.gardetra.sbis.main_screen.widget.ui.listener.SelectionProcessErrorListener
import ru.gardetra.sbis.main_screen.widget.ui.listener.SelectionProcessErrorListenerImpl
import ru.gardetra.sbis.main_screen.widget.ui.listener.SideMenuSlideListenerProviderImpl
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationContentUpdateSubscriber
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTabsManager
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTitleUpdateManager
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationUpdateManagerImpl
import ru.gardetra.sbis.main_screen.widget.ui.view.MainScreenViewFactory
import ru.gardetra.sbis.main_screen.widget.ui.view.MainScreenViewFactoryImpl
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.main_screen.widget.view.DrawerMenuListener
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.MainScreenLegacyApi
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayEventReporter
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusListener
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.permission.startup.StartupPermissionProvider

/**
 * Pulling BindsDiModule in through includes puts its interface aliases into every component that
 * installs this module.
 */
@Module(
    includes = [
        MainScreenModule.BindsDiModule::class
    ]
)
/**
 * Provider methods here are instance methods, so Dagger needs an instance of this class; since it
 * has no constructor arguments, Dagger can create that instance itself.
 */
internal class MainScreenModule {

    /**
     * Scoped with the rest so the handler, and the permission list it captures, is built once per
     * component.
     */
    @MainScreenScope
    @Provides
    fun provideStartupPermissionHandler(
        host: MainScreenHost,
        dependency: MainScreenDependency,
        permissionLauncher: StartupPermissionLauncher
    ): MainScreenStartupPermissionHandler {
        // Calling flatMap on all providers joins their permission lists in provider order. For
        // example, providers returning [A] and [B, C] give [A, B, C], and no providers give an
        // empty list. The handler observes the host's view lifecycle, not the host lifecycle.
        return MainScreenStartupPermissionHandlerImpl(
            lifecycleOwner = host.viewLifecycleOwner,
            permissions = dependency.startupPermissions.flatMap(StartupPermissionProvider::getPermissions),
            permissionLauncher = permissionLauncher
        )
    }

    /**
     * Its customVisibilityProvider is the same MenuItemVisibilityObserverImpl that the store
     * factory gets as MenuItemVisibilityObserver; both aliases are declared in BindsDiModule.
     */
    @MainScreenScope
    @Provides
    fun provideNavigationVisibilityProvider(
        navigationInteractor: NavigationInteractor,
        customVisibilityProvider: MenuItemCustomVisibilityProvider
    ): NavigationVisibilityProvider {
        // This result feeds IntentResolverImpl, which uses it alongside the intent extensions.
        return NavigationVisibilityProviderImpl(
            navigationInteractor = navigationInteractor,
            customVisibilityProvider = customVisibilityProvider
        )
    }

    /**
     * One scoped StoreFactory is shared by everything that creates MVIKotlin stores in this
     * component, including MainScreenStoreFactory.
     */
    @MainScreenScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    /**
     * Exposes the host as its own binding, so providers can inject MainScreenHost instead of the
     * whole environment.
     */
    @MainScreenScope
    @Provides
    fun provideHost(
        environment: MainScreenEnvironment
    ): MainScreenHost {
        return environment.host
    }

    /**
     * Exposes the environment's content container as a scoped binding for the selection,
     * back-press, fragment and drawer collaborators.
     */
    @MainScreenScope
    @Provides
    fun provideContentContainer(
        environment: MainScreenEnvironment
    ): ContentContainer {
        return environment.contentContainer
    }

    /**
     * Scoping gives AddonsRuntimeImpl and DashboardMenuItemRecordFactory the same MainPageAddon
     * instance.
     */
    @MainScreenScope
    @Provides
    fun provideMainPageAddon(
        mainPageBehavior: MainPageBehavior
    ): MainPageAddon {
        return MainPageAddon(mainPageBehavior)
    }

    /**
     * The screen arrives as Lazy because AddonsRuntime is a dependency of
     * MainScreenControllerImpl, which MainScreenComponent itself needs. Injecting the screen
     * directly would form a cycle Dagger refuses to build.
     */
    @MainScreenScope
    @Provides
    fun provideAddonsRuntime(
        addons: List<MainScreenAddon>,
        environment: MainScreenEnvironment,
        mainScreenComponent: Lazy<ConfigurableMainScreen>,
        mainPageAddon: MainPageAddon,
        mainPageBehavior: MainPageBehavior,
        dependency: MainScreenDependency
    ): AddonsRuntime {
        // Arguments are positional, so their order must match the AddonsRuntimeImpl constructor.
        // Only dashboardControllers is taken from the dependency bundle.
        return AddonsRuntimeImpl(
            addons,
            environment,
            mainScreenComponent,
            mainPageAddon,
            mainPageBehavior,
            dependency.dashboardControllers
        )
    }

    /**
     * Builds the ConfigurableMainScreen that other bindings receive lazily. Its sideMenuButtons
     * and contentDisplayEventReporter may be null when the environment has no side menu or no
     * display status listener is bound.
     */
    @MainScreenScope
    @Provides
    fun provideMainScreenComponent(
        intentHandleExtensions: List<IntentHandleExtension<*>>,
        environment: MainScreenEnvironment,
        legacyApiAdapter: MainScreenLegacyApi,
        permissionScopeObserver: PermissionScopeObserver,
        mainScreenController: MainScreenController,
        sideMenuButtons: SideMenuButtons?,
        navxIntentHandleExtension: NavxIntentHandleExtension,
        contentDisplayEventReporter: ContentDisplayEventReporter?,
        navigationInteractor: NavigationInteractor
    ): ConfigurableMainScreen = MainScreenComponent(
        intentHandleExtensions,
        environment,
        legacyApiAdapter,
        permissionScopeObserver,
        mainScreenController,
        sideMenuButtons,
        navxIntentHandleExtension,
        contentDisplayEventReporter,
        navigationInteractor
    )

    /**
     * The return type is inferred as the concrete NavxIntentHandleExtension. Being scoped, the
     * same instance goes both to MainScreenComponent and to IntentResolver.
     */
    @MainScreenScope
    @Provides
    fun provideNavxIntentHandleExtension(
        host: MainScreenHost,
        navigationInteractor: NavigationInteractor,
        dependency: MainScreenDependency
    ) = NavxIntentHandleExtension(
        context = host.context,
        navigationInteractor = navigationInteractor,
        webViewFeature = dependency.webViewFeature,
        navxNavigationProvider = dependency.navxNavigationProvider
    )

    /**
     * The lifecycle is the view lifecycle of the host, not the host's own lifecycle.
     */
    @MainScreenScope
    @Provides
    fun provideMainScreenController(
        host: MainScreenHost,
        menuBuilder: MenuBuilder,
        initialMenuItemsCollector: InitialMenuItemsCollector,
        viewFactory: MainScreenViewFactory,
        storeFactory: MainScreenStoreFactory,
        stateHandle: SavedStateHandle,
        stateRestorationChecker: StateRestorationChecker,
        intentResolver: IntentResolver,
        navigationDebug: NavigationDebug?,
        addonsRuntime: AddonsRuntime
    ): MainScreenController = MainScreenControllerImpl(
        host = host,
        menuBuilder = menuBuilder,
        initialMenuItemsCollector = initialMenuItemsCollector,
        savedStateHandle = stateHandle,
        viewFactory = viewFactory,
        stateRestorationChecker = stateRestorationChecker,
        storeFactory = storeFactory,
        viewLifecycle = host.viewLifecycleOwner.lifecycle,
        intentResolver = intentResolver,
        navigationDebug = navigationDebug,
        addonsRuntime = addonsRuntime
    )

    /**
     * The view factory shares the SavedStateHandle, StateRestorationChecker and
     * SelectionController singletons with MainScreenControllerImpl and the selection logic.
     * sideMenuController is null when no side menu exists.
     */
    @MainScreenScope
    @Provides
    fun provideMainScreenViewFactory(
        selectionController: SelectionController,
        menuAdapter: NavigationMenuAdapter,
        navigationMenuController: NavigationMenuController,
        addonsRuntime: AddonsRuntime,
        activeContentControllerLifecycleDelegate: ActiveContentControllerLifecycleDelegate,
        countersUpdater: NavigationViewCountersUpdater,
        stateHandle: SavedStateHandle,
        stateRestorationChecker: StateRestorationChecker,
        sideMenuController: SideMenuController?,
        navigationDebug: NavigationDebug?
    ): MainScreenViewFactory {
        // Arguments are positional, so reordering MainScreenViewFactoryImpl's constructor
        // parameters must be matched here.
        return MainScreenViewFactoryImpl(
            selectionController,
            menuAdapter,
            navigationMenuController,
            addonsRuntime,
            activeContentControllerLifecycleDelegate,
            countersUpdater,
            stateHandle,
            stateRestorationChecker,
            sideMenuController,
            navigationDebug
        )
    }

    /**
     * Assembles the factory for the main screen's MVI store. It draws three collaborators
     * (loginInterface, accordionLockStateProvider, accordionLocker) from MainScreenDependency and
     * the rest from scoped bindings of this module.
     */
    @MainScreenScope
    @Provides
    fun provideMainScreenStoreFactory(
        storeFactory: StoreFactory,
        permissionScopeObserver: PermissionScopeObserver,
        selectionDataProvider: SelectionDataProvider,
        menuItemVisibilityObserver: MenuItemVisibilityObserver,
        navigationInteractor: NavigationInteractor,
        dependency: MainScreenDependency,
        navigationDebug: NavigationDebug?
    ): MainScreenStoreFactory {
        // itemVisibilityObserver is the MenuItemVisibilityObserverImpl singleton, which
        // NavigationVisibilityProvider also reads as MenuItemCustomVisibilityProvider.
        return MainScreenStoreFactory(
            storeFactory = storeFactory,
            permissionScopeObserver = permissionScopeObserver,
            selectionDataProvider = selectionDataProvider,
            itemVisibilityObserver = menuItemVisibilityObserver,
            navigationInteractor = navigationInteractor,
            loginInterface = dependency.loginInterface,
            accordionLockStateProvider = dependency.accordionLockStateProvider,
            accordionLocker = dependency.accordionLocker,
            navigationDebug = navigationDebug
        )
    }

    /**
     * The parameter order of this method differs from the constructor call below, which passes the
     * default-id provider before the interactor.
     */
    @MainScreenScope
    @Provides
    fun provideSelectionDataProvider(
        selectedItemRepository: SelectedItemRepository,
        navigationInteractor: NavigationInteractor,
        defaultSelectedItemIdProvider: DefaultSelectedItemIdProvider
    ): SelectionDataProvider {
        // selectedItemRepository resolves through BindsDiModule to the scoped
        // SelectedItemRepositoryImpl, so it is the same object that restoration checks use.
        return SelectionDataProviderImpl(
            selectedItemRepository,
            defaultSelectedItemIdProvider,
            navigationInteractor
        )
    }

    /**
     * Combines the screen configuration with dependency.newAccountRegistrationChecker to produce
     * the fallback selected item id.
     */
    @MainScreenScope
    @Provides
    fun provideDefaultSelectedItemIdProvider(
        configuration: MainScreenConfiguration,
        dependency: MainScreenDependency
    ): DefaultSelectedItemIdProvider {
        return DefaultSelectedItemIdProviderImpl(
            configuration,
            dependency.newAccountRegistrationChecker
        )
    }

    /**
     * SelectionController is a hub that the view factory, top navigation tabs, drawer slide
     * listener, error listener and back-press controller all share. The screen arrives as Lazy
     * because the controller is part of MainScreenComponent's graph through the view factory.
     */
    @MainScreenScope
    @Provides
    fun provideSelectionController(
        navigationPageStatistics: NavigationPageStatistics,
        selectedItemRepository: SelectedItemRepository,
        sideMenuController: SideMenuController?,
        contentContainer: ContentContainer,
        mainScreenComponent: Lazy<ConfigurableMainScreen>,
        dependency: MainScreenDependency,
        navigationInteractor: NavigationInteractor,
        scrollController: ScrollController,
        fragmentContentManager: FragmentContentManager,
        stateHandle: SavedStateHandle,
        navxContentDisplayEventReporter: NavxContentDisplayEventReporter?
    ): SelectionController {
        // The sixth positional argument is dependency.tabsVisibilityController, the same object
        // TopNavigationTabsManager receives as toolbarTabsController.
        return SelectionControllerImpl(
            navigationPageStatistics,
            selectedItemRepository,
            sideMenuController,
            contentContainer,
            mainScreenComponent,
            dependency.tabsVisibilityController,
            navigationInteractor,
            scrollController,
            fragmentContentManager,
            stateHandle,
            navxContentDisplayEventReporter
        )
    }

    /**
     * The scope is the view lifecycle's lifecycleScope, so coroutines launched with it are
     * cancelled when the view lifecycle is destroyed. host.viewLifecycleOwner is read only once,
     * when this scoped binding is first created.
     */
    @MainScreenScope
    @Provides
    fun provideTopNavigationContentUpdateSubscriber(
        topNavigationUpdateManager: TopNavigationUpdateManager,
        navigationInteractor: NavigationInteractor,
        host: MainScreenHost
    ): TopNavigationContentUpdateSubscriber {
        return TopNavigationContentUpdateSubscriber(
            topNavigationUpdateManager = topNavigationUpdateManager,
            navigationInteractor = navigationInteractor,
            scope = host.viewLifecycleOwner.lifecycleScope
        )
    }

    /**
     * fragmentManager is read from the content container at creation time. Because of scoping, the
     * manager keeps that reference for the life of the component.
     */
    @MainScreenScope
    @Provides
    fun provideTopNavigationTabsManager(
        dependency: MainScreenDependency,
        selectionController: SelectionController,
        selectedItemRepository: SelectedItemRepository,
        contentContainer: ContentContainer,
        navigationInteractor: NavigationInteractor,
        navigationPageStatistics: NavigationPageStatistics,
        host: MainScreenHost
    ): TopNavigationTabsManager {
        // toolbarTabsController is the same tabsVisibilityController that SelectionControllerImpl
        // receives, so both act on one tabs controller.
        return TopNavigationTabsManager(
            toolbarTabsController = dependency.tabsVisibilityController,
            selectionController = selectionController,
            selectedItemRepository = selectedItemRepository,
            fragmentManager = contentContainer.fragmentManager,
            navigationInteractor = navigationInteractor,
            navigationPageStatistics = navigationPageStatistics,
            scope = host.viewLifecycleOwner.lifecycleScope
        )
    }

    /**
     * Has no dependencies. Being scoped makes the one title manager shared with
     * TopNavigationUpdateManagerImpl.
     */
    @MainScreenScope
    @Provides
    fun provideTopNavigationTitleUpdateManager() = TopNavigationTitleUpdateManager()

    /**
     * The host's activity, its view lifecycle owner, the environment's content container and the
     * shared title manager are all passed positionally.
     */
    @MainScreenScope
    @Provides
    fun provideTopNavigationUpdateManager(
        host: MainScreenHost,
        environment: MainScreenEnvironment,
        titleUpdateManager: TopNavigationTitleUpdateManager
    ): TopNavigationUpdateManager {
        return TopNavigationUpdateManagerImpl(
            host.fragmentActivity,
            host.viewLifecycleOwner,
            environment.contentContainer,
            titleUpdateManager
        )
    }

    /**
     * Uses the same MainScreenStorage and persistentStrategy as SelectedItemRepositoryImpl, so
     * both work against one store under one persistence rule.
     */
    @MainScreenScope
    @Provides
    fun provideUncaughtExceptionHandlerInstaller(
        storage: MainScreenStorage,
        configuration: MainScreenConfiguration
    ): UncaughtExceptionHandlerInstaller {
        return UncaughtExceptionHandlerInstallerImpl(
            storage = storage,
            mainScreenPersistentStrategy = configuration.persistentStrategy
        )
    }

    /**
     * Adapts the legacy API over the new controller. It shares MainScreenController,
     * DashboardMenuItemRecordFactory and InitialMenuItemsCollector with the rest of the graph
     * instead of building its own.
     */
    @MainScreenScope
    @Provides
    fun provideMainScreenLegacyApiAdapter(
        host: MainScreenHost,
        environment: MainScreenEnvironment,
        dependency: MainScreenDependency,
        mainScreenController: MainScreenController,
        permissionScopeObserver: PermissionScopeObserver,
        dashboardMenuItemRecordFactory: DashboardMenuItemRecordFactory,
        initialMenuItemsCollector: InitialMenuItemsCollector
    ): MainScreenLegacyApi {
        // The menu, screen entries and dashboard screen provider come straight from the
        // environment and the dependency bundle, not from other bindings.
        return MainScreenLegacyApiAdapter(
            host = host,
            menu = environment.menu,
            screenEntries = dependency.screenEntries,
            dashboardScreenProvider = dependency.dashboardScreenProvider,
            mainScreenController = mainScreenController,
            permissionScopeObserver = permissionScopeObserver,
            dashboardMenuItemRecordFactory = dashboardMenuItemRecordFactory,
            initialMenuItemsCollector = initialMenuItemsCollector
        )
    }

    /**
     * One scoped storage is shared by the selected-item repository and the exception handler
     * installer.
     */
    @MainScreenScope
    @Provides
    fun provideStorage(host: MainScreenHost): MainScreenStorage {
        // Passing applicationContext means the storage holds the application context rather than
        // the host's own context.
        return MainScreenStorageImpl(host.context.applicationContext)
    }

    /**
     * Returns the concrete type, so BindsDiModule can alias this single scoped instance as both
     * SelectedItemRepository and StateRestorationChecker.
     */
    @MainScreenScope
    @Provides
    fun provideSelectedItemRepository(
        storage: MainScreenStorage,
        configuration: MainScreenConfiguration,
        dependency: MainScreenDependency
    ): SelectedItemRepositoryImpl {
        // Selection persistence depends on storage, configuration.persistentStrategy and
        // dependency.loginInterface.
        return SelectedItemRepositoryImpl(
            storage,
            configuration.persistentStrategy,
            dependency.loginInterface
        )
    }

    /**
     * The provider is built from the host's ViewModelStoreOwner and SavedStateRegistryOwner. The
     * handle it returns is tied to those owners.
     */
    @MainScreenScope
    @Provides
    fun provideSavedStateHandleProvider(
        host: MainScreenHost
    ): SavedStateHandleProvider {
        return SavedStateHandleProviderImpl(host.viewModelStoreOwner, host.savedStateRegistryOwner)
    }

    /**
     * getSavedStateHandle is called once because of the scope. MainScreenControllerImpl,
     * MainScreenViewFactoryImpl and SelectionControllerImpl therefore all read and write the same
     * handle.
     */
    @MainScreenScope
    @Provides
    fun provideSavedStateHandle(
        provider: SavedStateHandleProvider
    ): SavedStateHandle {
        return provider.getSavedStateHandle()
    }

    /**
     * A single adapter is shared by the view factory, the navigation menu controller and the
     * counters updater, so all of them act on one menu model.
     */
    @MainScreenScope
    @Provides
    fun provideNavigationMenuAdapter(
        host: MainScreenHost,
        navigationDebug: NavigationDebug?
    ): NavigationMenuAdapter {
        // The adapter observes the host's view lifecycle. navigationDebug may be null when the
        // dependency supplies none.
        return NavigationMenuAdapterImpl(host.viewLifecycleOwner, navigationDebug)
    }

    /**
     * Errors from the menu's selection process are routed through SelectionProcessErrorListener,
     * which wraps SelectionController.
     */
    @MainScreenScope
    @Provides
    fun provideNavigationMenuController(
        environment: MainScreenEnvironment,
        host: MainScreenHost,
        menuAdapter: NavigationMenuAdapter,
        navigationPageStatistics: NavigationPageStatistics,
        selectionProcessErrorListener: SelectionProcessErrorListener,
        drawerMenuListener: DrawerMenuListener
    ): NavigationMenuController {
        // The menu comes from the environment. The drawer listener is the scoped
        // DrawerMenuListener built from the content container and the slide listener provider.
        return NavigationMenuControllerImpl(
            menu = environment.menu,
            menuAdapter = menuAdapter,
            lifecycleOwner = host.viewLifecycleOwner,
            navigationPageStatistics = navigationPageStatistics,
            selectionProcessErrorListener = selectionProcessErrorListener,
            drawerMenuListener = drawerMenuListener
        )
    }

    /**
     * Connects the drawer to the content container. Its slide listener provider wraps
     * SelectionController, so the drawer reaches selection only indirectly.
     */
    @MainScreenScope
    @Provides
    fun provideDrawerMenuListener(
        contentContainer: ContentContainer,
        sideMenuSlideListenerProvider: SideMenuSlideListenerProvider
    ): DrawerMenuListener {
        return DrawerMenuListener(contentContainer, sideMenuSlideListenerProvider)
    }

    /**
     * The scroll controller takes its context from the host and its scroll helper from the
     * dependency bundle. The bottom bar provider, menu and associatedLifecycle come from the
     * environment.
     */
    @MainScreenScope
    @Provides
    fun provideScrollController(
        host: MainScreenHost,
        environment: MainScreenEnvironment,
        dependency: MainScreenDependency
    ): ScrollController {
        // environment.associatedLifecycle is used here instead of the host view lifecycle that
        // most other controllers in this module observe.
        return ScrollControllerImpl(
            host.context,
            dependency.scrollHelper,
            environment.contentContainer.bottomBarProvider,
            environment.menu,
            environment.associatedLifecycle
        )
    }

    /**
     * The inferred return type is the concrete class. BindsDiModule exposes this one scoped
     * instance as both MenuItemVisibilityObserver and MenuItemCustomVisibilityProvider.
     */
    @MainScreenScope
    @Provides
    fun provideMenuItemVisibilityObserver() =
        MenuItemVisibilityObserverImpl()

    /**
     * MenuBuilder feeds MainScreenControllerImpl, which MainScreenComponent needs, so the screen
     * must be injected lazily here.
     */
    @MainScreenScope
    @Provides
    fun provideMenuBuilder(
        dashboardMenuItemRecordFactory: DashboardMenuItemRecordFactory,
        mainScreenComponent: Lazy<ConfigurableMainScreen>
    ): MenuBuilder {
        // The record factory passed in is the same scoped instance the legacy API adapter uses.
        return MenuBuilderImpl(dashboardMenuItemRecordFactory, mainScreenComponent)
    }

    /**
     * Receives the shared MainPageAddon and the dashboard controllers from the bundle. The screen
     * is Lazy because this factory is reachable from MainScreenComponent through the legacy
     * adapter and the menu builder.
     */
    @MainScreenScope
    @Provides
    fun provideDashboardMenuItemRecordFactory(
        mainPageAddon: MainPageAddon,
        mainScreenComponent: Lazy<ConfigurableMainScreen>,
        dependency: MainScreenDependency
    ): DashboardMenuItemRecordFactory {
        return DashboardMenuItemRecordFactory(
            mainPageAddon = mainPageAddon,
            mainScreen = mainScreenComponent,
            dashboardControllers = dependency.dashboardControllers
        )
    }

    /**
     * The collector is shared by MainScreenControllerImpl and the legacy API adapter, so both see
     * the same initial item collection.
     */
    @MainScreenScope
    @Provides
    fun provideInitialMenuItemsCollector(
        navigationDebug: NavigationDebug?
    ): InitialMenuItemsCollector {
        return InitialMenuItemsCollectorImpl(navigationDebug)
    }

    /**
     * Wraps SelectionController so the drawer listener can reach selection without depending on it
     * directly.
     */
    @MainScreenScope
    @Provides
    fun provideSideMenuSlideListenerProvider(
        selectionController: SelectionController
    ): SideMenuSlideListenerProvider {
        return SideMenuSlideListenerProviderImpl(selectionController)
    }

    /**
     * Wraps SelectionController so the navigation menu controller can report selection failures to
     * it.
     */
    @MainScreenScope
    @Provides
    fun provideSelectionProcessErrorListener(
        selectionController: SelectionController
    ): SelectionProcessErrorListener {
        return SelectionProcessErrorListenerImpl(selectionController)
    }

    /**
     * Combines the injected IntentHandleExtension list with the navx extension and pairs them with
     * the visibility provider.
     */
    @MainScreenScope
    @Provides
    fun provideIntentResolver(
        intentHandleExtensions: List<IntentHandleExtension<*>>,
        navxIntentHandleExtension: NavxIntentHandleExtension,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): IntentResolver {
        // The plus operator builds a new list with navx appended last. For example, injected [A,
        // B] become [A, B, navx], and an empty injected list becomes [navx].
        return IntentResolverImpl(
            intentHandleExtensions + navxIntentHandleExtension,
            navigationVisibilityProvider
        )
    }

    /**
     * Returns null when the environment's menu has no side menu. Every consumer (view factory,
     * selection controller, back-press controller) declares the parameter nullable.
     */
    @MainScreenScope
    @Provides
    fun provideSideMenuController(environment: MainScreenEnvironment): SideMenuController? {
        // The let call passes the non-null side menu to the SideMenuControllerImpl constructor by
        // reference and skips it on null.
        return environment.menu.sideMenu?.let(::SideMenuControllerImpl)
    }

    /**
     * Like the side menu controller, this is null without a side menu; MainScreenComponent accepts
     * it as nullable.
     */
    @MainScreenScope
    @Provides
    fun provideSideMenuButtons(environment: MainScreenEnvironment): SideMenuButtons? {
        return environment.menu.sideMenu?.let { SideMenuButtonsImpl(it, environment) }
    }

    /**
     * Counters are pushed into the shared menu adapter. Subscriptions come from
     * dependency.countersSubscriptionProvider and follow the host's view lifecycle.
     */
    @MainScreenScope
    @Provides
    fun provideCountersUpdater(
        host: MainScreenHost,
        environment: MainScreenEnvironment,
        menuAdapter: NavigationMenuAdapter,
        dependency: MainScreenDependency
    ): NavigationViewCountersUpdater {
        return NavigationViewCountersUpdaterImpl(
            lifecycleOwner = host.viewLifecycleOwner,
            menu = environment.menu,
            menuAdapter = menuAdapter,
            countersSubscriptionProvider = dependency.countersSubscriptionProvider
        )
    }

    /**
     * Re-exposes the interactor from the dependency bundle as a scoped binding. Much of this
     * module depends on it, including the store factory, selection, intent handling and top
     * navigation.
     */
    @MainScreenScope
    @Provides
    fun provideNavigationInteractor(
        dependency: MainScreenDependency
    ): NavigationInteractor {
        return dependency.navigationInteractor
    }

    /**
     * Takes ConfigurableMainScreen directly rather than as Lazy. That is possible because
     * MainScreenComponent does not depend on the back-press controller, so no cycle forms.
     */
    @MainScreenScope
    @Provides
    fun provideBackPressController(
        host: MainScreenHost,
        contentContainer: ContentContainer,
        sideMenuController: SideMenuController?,
        selectionController: SelectionController,
        mainScreenComponent: ConfigurableMainScreen
    ): BackPressController {
        // The controller sees the optional side menu controller alongside selection, the content
        // container and the screen.
        return BackPressControllerImpl(
            host = host,
            contentContainer = contentContainer,
            sideMenuController = sideMenuController,
            selectionController = selectionController,
            mainScreen = mainScreenComponent
        )
    }

    /**
     * Gets the host and the content container. The resulting manager is shared with
     * SelectionControllerImpl.
     */
    @MainScreenScope
    @Provides
    fun provideFragmentContentManager(
        host: MainScreenHost,
        contentContainer: ContentContainer
    ): FragmentContentManager {
        return FragmentContentManagerImpl(host, contentContainer)
    }

    /**
     * Has no inputs. One scoped statistics object is shared by selection, the top navigation tabs
     * and the navigation menu controller.
     */
    @MainScreenScope
    @Provides
    fun provideNavigationPageStatistics(): NavigationPageStatistics {
        return NavigationPageStatistics()
    }

    /**
     * The screen is Lazy because this delegate feeds the view factory, which lies inside
     * MainScreenComponent's graph.
     */
    @MainScreenScope
    @Provides
    fun provideActiveContentControllerLifecycleDelegate(
        contentContainer: ContentContainer,
        mainScreenComponent: Lazy<ConfigurableMainScreen>
    ): ActiveContentControllerLifecycleDelegate {
        return ActiveContentControllerLifecycleDelegate(contentContainer, mainScreenComponent)
    }

    /**
     * May be null. Every consumer here, including the controller, view factory, store factory,
     * menu adapter and items collector, declares it nullable.
     */
    @MainScreenScope
    @Provides
    fun provideNavigationDebug(dependency: MainScreenDependency): NavigationDebug? {
        return dependency.navigationDebug
    }

    /**
     * Produces null when no ContentDisplayStatusListener is bound, and the nullable result then
     * flows to both reporter aliases in BindsDiModule.
     */
    @Provides
    @MainScreenScope
    fun provideContentDisplayEventReporter(
        listener: ContentDisplayStatusListener?
    ): ContentDisplayEventReporterImpl? {
        // The let call wraps a present listener in ContentDisplayEventReporterImpl through a
        // constructor reference and skips it on null.
        return listener?.let(::ContentDisplayEventReporterImpl)
    }

    @Module
    internal interface BindsDiModule {

        /**
         * Aliases the scoped SelectedItemRepositoryImpl, so restoration checks and selection
         * storage use one instance.
         */
        @Binds
        @MainScreenScope
        fun bindStateRestorationChecker(repository: SelectedItemRepositoryImpl): StateRestorationChecker

        /**
         * This alias resolves to the same instance as StateRestorationChecker above.
         */
        @Binds
        @MainScreenScope
        fun bindSelectedItemRepository(repository: SelectedItemRepositoryImpl): SelectedItemRepository

        /**
         * Exposes the scoped visibility observer to the store factory.
         */
        @Binds
        @MainScreenScope
        fun bindMenuItemVisibilityObserver(
            checker: MenuItemVisibilityObserverImpl
        ): MenuItemVisibilityObserver

        /**
         * This alias points at the same observer instance, so NavigationVisibilityProviderImpl
         * reads the state that the store's observer holds.
         */
        @Binds
        @MainScreenScope
        fun bindMenuItemCustomVisibilityProvider(
            provider: MenuItemVisibilityObserverImpl
        ): MenuItemCustomVisibilityProvider

        /**
         * The implementation type is nullable, so both this alias and the navx alias below may
         * yield null. MainScreenComponent and SelectionControllerImpl accept that.
         */
        @Binds
        @MainScreenScope
        fun bindContentDisplayEventReporter(
            reporter: ContentDisplayEventReporterImpl?
        ): ContentDisplayEventReporter?

        @Binds
        @MainScreenScope
        fun bindNavxContentDisplayEventReporter(
            reporter: ContentDisplayEventReporterImpl?
        ): NavxContentDisplayEventReporter?
    }
}
