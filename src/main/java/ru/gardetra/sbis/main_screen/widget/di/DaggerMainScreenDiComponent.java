/*
 * Builds and wires the object graph for the main screen widget from caller-supplied configuration,
 * environment, add-ons, intent extensions and parent permission component. The static factory()
 * returns a Factory whose create() rejects null inputs and hands them to
 * MainScreenDiComponentImpl. That class turns each input into a provider and chains module
 * factories together in initialize(), so nothing is built until an accessor calls get(). Most
 * providers are wrapped in DoubleCheck, so each object is built once per component instance and
 * then shared by every consumer. The main screen object sits in a dependency cycle, so it starts
 * as a DelegateFactory placeholder and is filled in only after all providers it needs exist.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import androidx.lifecycle.SavedStateHandle;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.gardetra.sbis.main_screen.main_page.MainPageAddon;
import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.dashboard.DashboardMenuItemRecordFactory;
import ru.gardetra.sbis.main_screen.widget.data.SelectedItemRepositoryImpl;
import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage;
import ru.gardetra.sbis.main_screen.widget.data.contract.SavedStateHandleProvider;
import ru.gardetra.sbis.main_screen.widget.data.contract.UncaughtExceptionHandlerInstaller;
import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollector;
import ru.gardetra.sbis.main_screen.widget.di.permission.PermissionComponent;
import ru.gardetra.sbis.main_screen.widget.domain.contract.DefaultSelectedItemIdProvider;
import ru.gardetra.sbis.main_screen.widget.domain.contract.MenuBuilder;
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver;
import ru.gardetra.sbis.main_screen.widget.domain.contract.SelectionDataProvider;
import ru.gardetra.sbis.main_screen.widget.navigation.NavxIntentHandleExtension;
import ru.gardetra.sbis.main_screen.widget.permission.MainScreenStartupPermissionHandler;
import ru.gardetra.sbis.main_screen.widget.permission.StartupPermissionLauncher;
import ru.gardetra.sbis.main_screen.widget.presentation.ActiveContentControllerLifecycleDelegate;
import ru.gardetra.sbis.main_screen.widget.presentation.MenuItemVisibilityObserverImpl;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.NavigationViewCountersUpdater;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController;
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStoreFactory;
import ru.gardetra.sbis.main_screen.widget.ui.ContentDisplayEventReporterImpl;
import ru.gardetra.sbis.main_screen.widget.ui.contract.BackPressController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.FragmentContentManager;
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter;
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.ScrollController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController;
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuSlideListenerProvider;
import ru.gardetra.sbis.main_screen.widget.ui.contract.TopNavigationUpdateManager;
import ru.gardetra.sbis.main_screen.widget.ui.listener.SelectionProcessErrorListener;
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationContentUpdateSubscriber;
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTabsManager;
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTitleUpdateManager;
import ru.gardetra.sbis.main_screen.widget.ui.view.MainScreenViewFactory;
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics;
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug;
import ru.gardetra.sbis.main_screen.widget.view.DrawerMenuListener;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon;
import ru.gardetra.sbis.main_screen_decl.MainScreenLegacyApi;
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration;
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer;
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusListener;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension;
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior;
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider;
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons;

/**
 * Holder that cannot be instantiated; callers reach the graph only through factory() and then
 * create().
 */
@DaggerGenerated
public final class DaggerMainScreenDiComponent {
    private DaggerMainScreenDiComponent() {
    }

    /**
     * Returns a new Factory on each call; Factory keeps no state, so any instance builds
     * independent components.
     */
    public static MainScreenDiComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Entry point that checks inputs and constructs the component; each create() call yields a
     * fully separate graph.
     */
    public static final class Factory implements MainScreenDiComponent.Factory {
        private Factory() {
        }

        /**
         * Every parameter except contentDisplayStatusListener must be non-null; the listener is
         * later wrapped with createNullable, so null is an accepted value for it.
         */
        @Override
        public MainScreenDiComponent create(final PermissionComponent permissionComponent,
                final MainScreenConfiguration configuration,
                final MainScreenEnvironment mainScreenEnvironment,
                final List<? extends MainScreenAddon> addons,
                final List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>> intentHandleExtensions,
                final MainPageBehavior mainPageBehavior,
                final MainScreenDependency dependency,
                final StartupPermissionLauncher permissionLauncher,
                final ContentDisplayStatusListener contentDisplayStatusListener) {
            // Preconditions.checkNotNull throws NullPointerException immediately, so a missing
            // input fails here rather than later inside a lazily built object.
            Preconditions.checkNotNull(permissionComponent);
            Preconditions.checkNotNull(configuration);
            Preconditions.checkNotNull(mainScreenEnvironment);
            Preconditions.checkNotNull(addons);
            Preconditions.checkNotNull(intentHandleExtensions);
            Preconditions.checkNotNull(mainPageBehavior);
            Preconditions.checkNotNull(dependency);
            Preconditions.checkNotNull(permissionLauncher);
            // A fresh MainScreenModule goes with each component, so module-provided objects and
            // scoped singletons are never shared between two created components.
            return new MainScreenDiComponentImpl(new MainScreenModule(), permissionComponent, configuration, mainScreenEnvironment, addons, intentHandleExtensions, mainPageBehavior, dependency, permissionLauncher, contentDisplayStatusListener);
        }
    }

    /**
     * Owns every provider of the graph; scoped providers cache their first result, so for example
     * two accessors that both need SelectionController receive the same instance.
     */
    public static final class MainScreenDiComponentImpl implements MainScreenDiComponent {
        private final MainScreenDiComponentImpl mainScreenDiComponentImpl = this;

        /**
         * Not wrapped in DoubleCheck, so each get() asks the parent PermissionComponent again
         * rather than reusing an earlier result.
         */
        private Provider<PermissionScopeObserver> permissionScopeObserverProvider;

        private Provider<List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>>> intentHandleExtensionsProvider;

        private Provider<MainScreenViewFactory> provideMainScreenViewProvider;

        private Provider<StartupPermissionLauncher> permissionLauncherProvider;

        private Provider<MainPageAddon> provideMainPageAddonProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<ActiveContentControllerLifecycleDelegate> provideActiveContentControllerLifecycleDelegateProvider;

        private Provider<MainScreenStartupPermissionHandler> provideStartupPermissionHandlerProvider;

        private Provider<MenuBuilder> provideMenuBuilderProvider;

        private Provider<AddonsRuntime> provideAddonsRuntimeProvider;

        private Provider<DashboardMenuItemRecordFactory> provideDashboardMenuItemRecordFactoryProvider;

        private Provider<SideMenuController> provideSideMenuControllerProvider;

        private Provider<MainScreenStorage> provideStorageProvider;

        private Provider<MainScreenController> provideMainScreenControllerProvider;

        private Provider<TopNavigationContentUpdateSubscriber> provideTopNavigationContentUpdateSubscriberProvider;

        private Provider<MenuItemVisibilityObserverImpl> provideMenuItemVisibilityObserverProvider;

        private Provider<FragmentContentManager> provideFragmentContentManagerProvider;

        private Provider<MainScreenHost> provideHostProvider;

        private Provider<ScrollController> provideScrollControllerProvider;

        private Provider<MainScreenEnvironment> mainScreenEnvironmentProvider;

        private Provider<BackPressController> provideBackPressControllerProvider;

        /**
         * Supplies a SavedStateHandleProvider; provideSavedStateHandleProvider2 is derived from it
         * and supplies the SavedStateHandle itself.
         */
        private Provider<SavedStateHandleProvider> provideSavedStateHandleProvider;

        private Provider<SelectionController> provideSelectionControllerProvider;

        private Provider<MainScreenDependency> dependencyProvider;

        private Provider<DefaultSelectedItemIdProvider> provideDefaultSelectedItemIdProvider;

        private Provider<SideMenuButtons> provideSideMenuButtonsProvider;

        private Provider<TopNavigationUpdateManager> provideTopNavigationUpdateManagerProvider;

        private Provider<List<? extends MainScreenAddon>> addonsProvider;

        private Provider<MainScreenConfiguration> configurationProvider;

        /**
         * May hold null, because it is created with InstanceFactory.createNullable.
         */
        private Provider<ContentDisplayStatusListener> contentDisplayStatusListenerProvider;

        private Provider<SelectedItemRepositoryImpl> provideSelectedItemRepositoryProvider;

        private Provider<SavedStateHandle> provideSavedStateHandleProvider2;

        private Provider<ContentDisplayEventReporterImpl> provideContentDisplayEventReporterProvider;

        private Provider<MainScreenStoreFactory> provideMainScreenStoreFactoryProvider;

        private Provider<NavigationMenuController> provideNavigationMenuControllerProvider;

        private Provider<MainPageBehavior> mainPageBehaviorProvider;

        private Provider<NavxIntentHandleExtension> provideNavxIntentHandleExtensionProvider;

        private Provider<IntentResolver> provideIntentResolverProvider;

        private Provider<NavigationViewCountersUpdater> provideCountersUpdaterProvider;

        private Provider<NavigationMenuAdapter> provideNavigationMenuAdapterProvider;

        /**
         * Starts as an empty DelegateFactory and receives its real provider only at the end of
         * initialize(); calling get() before then throws IllegalStateException.
         */
        private Provider<ConfigurableMainScreen> provideMainScreenComponentProvider;

        private Provider<InitialMenuItemsCollector> provideInitialMenuItemsCollectorProvider;

        private Provider<NavigationDebug> provideNavigationDebugProvider;

        private Provider<NavigationVisibilityProvider> provideNavigationVisibilityProvider;

        private Provider<SelectionProcessErrorListener> provideSelectionProcessErrorListenerProvider;

        private Provider<MainScreenLegacyApi> provideMainScreenLegacyApiAdapterProvider;

        private Provider<DrawerMenuListener> provideDrawerMenuListenerProvider;

        private Provider<SideMenuSlideListenerProvider> provideSideMenuSlideListenerProvider;

        private Provider<NavigationPageStatistics> provideNavigationPageStatisticsProvider;

        private Provider<TopNavigationTabsManager> provideTopNavigationTabsManagerProvider;

        private Provider<UncaughtExceptionHandlerInstaller> provideUncaughtExceptionHandlerInstallerProvider;

        private Provider<SelectionDataProvider> provideSelectionDataProvider;

        private Provider<TopNavigationTitleUpdateManager> provideTopNavigationTitleUpdateManagerProvider;

        private Provider<ContentContainer> provideContentContainerProvider;

        private Provider<NavigationInteractor> provideNavigationInteractorProvider;

        /**
         * All wiring happens in initialize(); the constructor adds nothing else, so the object is
         * usable as soon as it returns.
         */
        private MainScreenDiComponentImpl(MainScreenModule mainScreenModule,
                PermissionComponent permissionComponentParam, MainScreenConfiguration configurationParam,
                MainScreenEnvironment mainScreenEnvironmentParam, List<? extends MainScreenAddon> addonsParam,
                List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>> intentHandleExtensionsParam,
                MainPageBehavior mainPageBehaviorParam, MainScreenDependency dependencyParam,
                StartupPermissionLauncher permissionLauncherParam,
                ContentDisplayStatusListener contentDisplayStatusListenerParam) {
            initialize(mainScreenModule, permissionComponentParam, configurationParam, mainScreenEnvironmentParam, addonsParam, intentHandleExtensionsParam, mainPageBehaviorParam, dependencyParam, permissionLauncherParam, contentDisplayStatusListenerParam);
        }

        /**
         * Order matters: each factory captures the provider fields passed to it at creation time,
         * so a field must be assigned before any later line reads it, otherwise the factory would
         * capture null and fail on first get(). No domain object is created here; construction
         * happens lazily when an accessor first calls get().
         */
        private void initialize(final MainScreenModule mainScreenModule,
                final PermissionComponent permissionComponentParam, final MainScreenConfiguration configurationParam,
                final MainScreenEnvironment mainScreenEnvironmentParam, final List<? extends MainScreenAddon> addonsParam,
                final List<? extends IntentHandleExtension<? extends IntentHandleExtension.ExtensionKey>> intentHandleExtensionsParam,
                final MainPageBehavior mainPageBehaviorParam, final MainScreenDependency dependencyParam,
                final StartupPermissionLauncher permissionLauncherParam,
                final ContentDisplayStatusListener contentDisplayStatusListenerParam) {
            // InstanceFactory wraps values the caller already built; get() just returns them and
            // creates nothing.
            this.intentHandleExtensionsProvider = InstanceFactory.create(intentHandleExtensionsParam);
            this.mainScreenEnvironmentProvider = InstanceFactory.create(mainScreenEnvironmentParam);
            // The host is derived from the environment and feeds storage, scroll, fragment,
            // saved-state and many UI providers below, so it is set up early.
            this.provideHostProvider = DoubleCheck.provider(MainScreenModule_ProvideHostFactory.create(mainScreenModule, this.mainScreenEnvironmentProvider));
            this.dependencyProvider = InstanceFactory.create(dependencyParam);
            this.mainPageBehaviorProvider = InstanceFactory.create(mainPageBehaviorParam);
            this.provideMainPageAddonProvider = DoubleCheck.provider(MainScreenModule_ProvideMainPageAddonFactory.create(mainScreenModule, this.mainPageBehaviorProvider));
            // The main screen component depends on providers built below, so a delegate is set at the end.
            this.provideMainScreenComponentProvider = new DelegateFactory<>();
            // The dashboard factory and menu builder receive the still-empty delegate; this works
            // only because its get() is not called until after setDelegate runs.
            this.provideDashboardMenuItemRecordFactoryProvider = DoubleCheck.provider(MainScreenModule_ProvideDashboardMenuItemRecordFactoryFactory.create(mainScreenModule, this.provideMainPageAddonProvider, this.provideMainScreenComponentProvider, this.dependencyProvider));
            this.provideMenuBuilderProvider = DoubleCheck.provider(MainScreenModule_ProvideMenuBuilderFactory.create(mainScreenModule, this.provideDashboardMenuItemRecordFactoryProvider, this.provideMainScreenComponentProvider));
            this.provideNavigationDebugProvider = DoubleCheck.provider(MainScreenModule_ProvideNavigationDebugFactory.create(mainScreenModule, this.dependencyProvider));
            this.provideInitialMenuItemsCollectorProvider = DoubleCheck.provider(MainScreenModule_ProvideInitialMenuItemsCollectorFactory.create(mainScreenModule, this.provideNavigationDebugProvider));
            this.provideNavigationPageStatisticsProvider = DoubleCheck.provider(MainScreenModule_ProvideNavigationPageStatisticsFactory.create(mainScreenModule));
            // Storage depends on the host, and both the selected-item repository and the uncaught
            // exception handler installer read from this one cached instance.
            this.provideStorageProvider = DoubleCheck.provider(MainScreenModule_ProvideStorageFactory.create(mainScreenModule, this.provideHostProvider));
            this.configurationProvider = InstanceFactory.create(configurationParam);
            // The repository combines storage, configuration and the external dependency; later
            // providers reach it through raw javax.inject.Provider casts, but all of them still
            // share this single DoubleCheck instance.
            this.provideSelectedItemRepositoryProvider = DoubleCheck.provider(MainScreenModule_ProvideSelectedItemRepositoryFactory.create(mainScreenModule, this.provideStorageProvider, this.configurationProvider, this.dependencyProvider));
            this.provideSideMenuControllerProvider = DoubleCheck.provider(MainScreenModule_ProvideSideMenuControllerFactory.create(mainScreenModule, this.mainScreenEnvironmentProvider));
            this.provideContentContainerProvider = DoubleCheck.provider(MainScreenModule_ProvideContentContainerFactory.create(mainScreenModule, this.mainScreenEnvironmentProvider));
            this.provideNavigationInteractorProvider = DoubleCheck.provider(MainScreenModule_ProvideNavigationInteractorFactory.create(mainScreenModule, this.dependencyProvider));
            this.provideScrollControllerProvider = DoubleCheck.provider(MainScreenModule_ProvideScrollControllerFactory.create(mainScreenModule, this.provideHostProvider, this.mainScreenEnvironmentProvider, this.dependencyProvider));
            this.provideFragmentContentManagerProvider = DoubleCheck.provider(MainScreenModule_ProvideFragmentContentManagerFactory.create(mainScreenModule, this.provideHostProvider, this.provideContentContainerProvider));
            this.provideSavedStateHandleProvider = DoubleCheck.provider(MainScreenModule_ProvideSavedStateHandleProviderFactory.create(mainScreenModule, this.provideHostProvider));
            // The SavedStateHandle comes from the SavedStateHandleProvider, which in turn comes
            // from the host, so all three resolve in that order on first use.
            this.provideSavedStateHandleProvider2 = DoubleCheck.provider(MainScreenModule_ProvideSavedStateHandleFactory.create(mainScreenModule, this.provideSavedStateHandleProvider));
            // Lets a null listener through; the event reporter built next receives a provider that
            // may return null.
            this.contentDisplayStatusListenerProvider = InstanceFactory.createNullable(contentDisplayStatusListenerParam);
            this.provideContentDisplayEventReporterProvider = DoubleCheck.provider(MainScreenModule_ProvideContentDisplayEventReporterFactory.create(mainScreenModule, this.contentDisplayStatusListenerProvider));
            // This controller is part of the cycle that needs the delegate: the main screen needs
            // MainScreenController, which needs MainScreenViewFactory, which needs
            // SelectionController, which needs the main screen again. Building it only after the
            // delegate is set breaks that loop.
            this.provideSelectionControllerProvider = DoubleCheck.provider(MainScreenModule_ProvideSelectionControllerFactory.create(mainScreenModule, this.provideNavigationPageStatisticsProvider, (javax.inject.Provider) this.provideSelectedItemRepositoryProvider, this.provideSideMenuControllerProvider, this.provideContentContainerProvider, this.provideMainScreenComponentProvider, this.dependencyProvider, this.provideNavigationInteractorProvider, this.provideScrollControllerProvider, this.provideFragmentContentManagerProvider, this.provideSavedStateHandleProvider2, (javax.inject.Provider) this.provideContentDisplayEventReporterProvider));
            this.provideNavigationMenuAdapterProvider = DoubleCheck.provider(MainScreenModule_ProvideNavigationMenuAdapterFactory.create(mainScreenModule, this.provideHostProvider, this.provideNavigationDebugProvider));
            // The error listener and the slide listener provider below both take the same cached
            // SelectionController, so they act on one shared selection state.
            this.provideSelectionProcessErrorListenerProvider = DoubleCheck.provider(MainScreenModule_ProvideSelectionProcessErrorListenerFactory.create(mainScreenModule, this.provideSelectionControllerProvider));
            this.provideSideMenuSlideListenerProvider = DoubleCheck.provider(MainScreenModule_ProvideSideMenuSlideListenerProviderFactory.create(mainScreenModule, this.provideSelectionControllerProvider));
            // The drawer listener chains content container and slide listener provider, and feeds
            // the navigation menu controller next.
            this.provideDrawerMenuListenerProvider = DoubleCheck.provider(MainScreenModule_ProvideDrawerMenuListenerFactory.create(mainScreenModule, this.provideContentContainerProvider, this.provideSideMenuSlideListenerProvider));
            // Depends on six providers that must all be assigned above; reordering these lines
            // would pass null into the factory.
            this.provideNavigationMenuControllerProvider = DoubleCheck.provider(MainScreenModule_ProvideNavigationMenuControllerFactory.create(mainScreenModule, this.mainScreenEnvironmentProvider, this.provideHostProvider, this.provideNavigationMenuAdapterProvider, this.provideNavigationPageStatisticsProvider, this.provideSelectionProcessErrorListenerProvider, this.provideDrawerMenuListenerProvider));
            this.addonsProvider = InstanceFactory.create(addonsParam);
            // Add-ons get the main screen through the delegate as well, so resolving AddonsRuntime
            // before setDelegate would throw.
            this.provideAddonsRuntimeProvider = DoubleCheck.provider(MainScreenModule_ProvideAddonsRuntimeFactory.create(mainScreenModule, this.addonsProvider, this.mainScreenEnvironmentProvider, this.provideMainScreenComponentProvider, this.provideMainPageAddonProvider, this.mainPageBehaviorProvider, this.dependencyProvider));
            this.provideActiveContentControllerLifecycleDelegateProvider = DoubleCheck.provider(MainScreenModule_ProvideActiveContentControllerLifecycleDelegateFactory.create(mainScreenModule, this.provideContentContainerProvider, this.provideMainScreenComponentProvider));
            this.provideCountersUpdaterProvider = DoubleCheck.provider(MainScreenModule_ProvideCountersUpdaterFactory.create(mainScreenModule, this.provideHostProvider, this.mainScreenEnvironmentProvider, this.provideNavigationMenuAdapterProvider, this.dependencyProvider));
            // The view factory collects the selection, menu, add-on, counter and saved-state
            // objects; it is the link through which MainScreenController reaches
            // SelectionController.
            this.provideMainScreenViewProvider = DoubleCheck.provider(MainScreenModule_ProvideMainScreenViewFactoryFactory.create(mainScreenModule, this.provideSelectionControllerProvider, this.provideNavigationMenuAdapterProvider, this.provideNavigationMenuControllerProvider, this.provideAddonsRuntimeProvider, this.provideActiveContentControllerLifecycleDelegateProvider, this.provideCountersUpdaterProvider, this.provideSavedStateHandleProvider2, (javax.inject.Provider) this.provideSelectedItemRepositoryProvider, this.provideSideMenuControllerProvider, this.provideNavigationDebugProvider));
            this.provideStoreFactoryProvider = DoubleCheck.provider(MainScreenModule_ProvideStoreFactoryFactory.create(mainScreenModule));
            // Reads the observer from the parent component on each get(); the same provider
            // instance is shared by the store factory, legacy API and main screen.
            this.permissionScopeObserverProvider = new PermissionScopeObserverProvider(permissionComponentParam);
            this.provideDefaultSelectedItemIdProvider = DoubleCheck.provider(MainScreenModule_ProvideDefaultSelectedItemIdProviderFactory.create(mainScreenModule, this.configurationProvider, this.dependencyProvider));
            // Selection data combines the repository, the navigation interactor and the default
            // selected id derived from configuration and dependency.
            this.provideSelectionDataProvider = DoubleCheck.provider(MainScreenModule_ProvideSelectionDataProviderFactory.create(mainScreenModule, (javax.inject.Provider) this.provideSelectedItemRepositoryProvider, this.provideNavigationInteractorProvider, this.provideDefaultSelectedItemIdProvider));
            this.provideMenuItemVisibilityObserverProvider = DoubleCheck.provider(MainScreenModule_ProvideMenuItemVisibilityObserverFactory.create(mainScreenModule));
            // The store factory bundles the MVIKotlin StoreFactory with permission, selection,
            // visibility and navigation sources; it reaches the graph only through
            // MainScreenController.
            this.provideMainScreenStoreFactoryProvider = DoubleCheck.provider(MainScreenModule_ProvideMainScreenStoreFactoryFactory.create(mainScreenModule, this.provideStoreFactoryProvider, this.permissionScopeObserverProvider, this.provideSelectionDataProvider, (javax.inject.Provider) this.provideMenuItemVisibilityObserverProvider, this.provideNavigationInteractorProvider, this.dependencyProvider, this.provideNavigationDebugProvider));
            this.provideNavxIntentHandleExtensionProvider = DoubleCheck.provider(MainScreenModule_ProvideNavxIntentHandleExtensionFactory.create(mainScreenModule, this.provideHostProvider, this.provideNavigationInteractorProvider, this.dependencyProvider));
            this.provideNavigationVisibilityProvider = DoubleCheck.provider(MainScreenModule_ProvideNavigationVisibilityProviderFactory.create(mainScreenModule, this.provideNavigationInteractorProvider, (javax.inject.Provider) this.provideMenuItemVisibilityObserverProvider));
            // The resolver receives both the caller-supplied extensions and the built-in navx
            // extension, plus visibility info for menu items.
            this.provideIntentResolverProvider = DoubleCheck.provider(MainScreenModule_ProvideIntentResolverFactory.create(mainScreenModule, this.intentHandleExtensionsProvider, this.provideNavxIntentHandleExtensionProvider, this.provideNavigationVisibilityProvider));
            // Needs nearly every UI and data provider above; its first get() triggers the build of
            // the view factory, store factory and intent resolver beneath it.
            this.provideMainScreenControllerProvider = DoubleCheck.provider(MainScreenModule_ProvideMainScreenControllerFactory.create(mainScreenModule, this.provideHostProvider, this.provideMenuBuilderProvider, this.provideInitialMenuItemsCollectorProvider, this.provideMainScreenViewProvider, this.provideMainScreenStoreFactoryProvider, this.provideSavedStateHandleProvider2, (javax.inject.Provider) this.provideSelectedItemRepositoryProvider, this.provideIntentResolverProvider, this.provideNavigationDebugProvider, this.provideAddonsRuntimeProvider));
            // The legacy API adapter wraps the controller and permission observer; it must exist
            // before the main screen provider is created below.
            this.provideMainScreenLegacyApiAdapterProvider = DoubleCheck.provider(MainScreenModule_ProvideMainScreenLegacyApiAdapterFactory.create(mainScreenModule, this.provideHostProvider, this.mainScreenEnvironmentProvider, this.dependencyProvider, this.provideMainScreenControllerProvider, this.permissionScopeObserverProvider, this.provideDashboardMenuItemRecordFactoryProvider, this.provideInitialMenuItemsCollectorProvider));
            this.provideSideMenuButtonsProvider = DoubleCheck.provider(MainScreenModule_ProvideSideMenuButtonsFactory.create(mainScreenModule, this.mainScreenEnvironmentProvider));
            // Closes the cycle: the delegate now forwards to a cached provider, so every consumer
            // that captured the placeholder earlier gets one shared ConfigurableMainScreen. A
            // second setDelegate on the same DelegateFactory throws, so this runs once per
            // component.
            DelegateFactory.setDelegate(this.provideMainScreenComponentProvider, DoubleCheck.provider(MainScreenModule_ProvideMainScreenComponentFactory.create(mainScreenModule, this.intentHandleExtensionsProvider, this.mainScreenEnvironmentProvider, this.provideMainScreenLegacyApiAdapterProvider, this.permissionScopeObserverProvider, this.provideMainScreenControllerProvider, this.provideSideMenuButtonsProvider, this.provideNavxIntentHandleExtensionProvider, (javax.inject.Provider) this.provideContentDisplayEventReporterProvider, this.provideNavigationInteractorProvider)));
            // The providers from here on are not part of the cycle and are only reached through
            // their own accessors.
            this.provideTopNavigationTitleUpdateManagerProvider = DoubleCheck.provider(MainScreenModule_ProvideTopNavigationTitleUpdateManagerFactory.create(mainScreenModule));
            this.provideTopNavigationUpdateManagerProvider = DoubleCheck.provider(MainScreenModule_ProvideTopNavigationUpdateManagerFactory.create(mainScreenModule, this.provideHostProvider, this.mainScreenEnvironmentProvider, this.provideTopNavigationTitleUpdateManagerProvider));
            this.provideTopNavigationContentUpdateSubscriberProvider = DoubleCheck.provider(MainScreenModule_ProvideTopNavigationContentUpdateSubscriberFactory.create(mainScreenModule, this.provideTopNavigationUpdateManagerProvider, this.provideNavigationInteractorProvider, this.provideHostProvider));
            this.provideTopNavigationTabsManagerProvider = DoubleCheck.provider(MainScreenModule_ProvideTopNavigationTabsManagerFactory.create(mainScreenModule, this.dependencyProvider, this.provideSelectionControllerProvider, (javax.inject.Provider) this.provideSelectedItemRepositoryProvider, this.provideContentContainerProvider, this.provideNavigationInteractorProvider, this.provideNavigationPageStatisticsProvider, this.provideHostProvider));
            // Built from the shared storage and configuration, so it sees the same stored state as
            // the selected-item repository.
            this.provideUncaughtExceptionHandlerInstallerProvider = DoubleCheck.provider(MainScreenModule_ProvideUncaughtExceptionHandlerInstallerFactory.create(mainScreenModule, this.provideStorageProvider, this.configurationProvider));
            this.permissionLauncherProvider = InstanceFactory.create(permissionLauncherParam);
            // The launcher is wrapped only here, since the startup permission handler is its sole
            // consumer.
            this.provideStartupPermissionHandlerProvider = DoubleCheck.provider(MainScreenModule_ProvideStartupPermissionHandlerFactory.create(mainScreenModule, this.provideHostProvider, this.dependencyProvider, this.permissionLauncherProvider));
            // Uses the main screen delegate, which is already set, so resolving the back press
            // controller is valid at any time after construction.
            this.provideBackPressControllerProvider = DoubleCheck.provider(MainScreenModule_ProvideBackPressControllerFactory.create(mainScreenModule, this.provideHostProvider, this.provideContentContainerProvider, this.provideSideMenuControllerProvider, this.provideSelectionControllerProvider, this.provideMainScreenComponentProvider));
        }

        /**
         * First call resolves the whole cycle: the DoubleCheck behind the delegate builds the
         * legacy API adapter and MainScreenController, whose view factory builds
         * SelectionController; later calls return that cached main screen.
         */
        @Override
        public ConfigurableMainScreen getMainScreen() {
            return provideMainScreenComponentProvider.get();
        }

        /**
         * Returns the cached runtime; calling this before getMainScreen() still works because the
         * delegate is already set during construction.
         */
        @Override
        public AddonsRuntime getAddonsRuntime() {
            return provideAddonsRuntimeProvider.get();
        }

        /**
         * Returns the same controller instance that the main screen and the legacy API adapter
         * hold.
         */
        @Override
        public MainScreenController getMainScreenController() {
            return provideMainScreenControllerProvider.get();
        }

        @Override
        public TopNavigationContentUpdateSubscriber getTopNavigationContentUpdateSubscriber() {
            // Built lazily from the top navigation update manager, interactor and host, and cached
            // after the first call.
            return provideTopNavigationContentUpdateSubscriberProvider.get();
        }

        @Override
        public UncaughtExceptionHandlerInstaller getUncaughtExceptionHandlerInstaller() {
            // Resolving this builds only storage and host, not the UI graph.
            return provideUncaughtExceptionHandlerInstallerProvider.get();
        }

        @Override
        public MainScreenStartupPermissionHandler getStartupPermissionHandler() {
            // Returns the cached handler built from host, dependency and the caller's permission
            // launcher.
            return provideStartupPermissionHandlerProvider.get();
        }

        @Override
        public TopNavigationTabsManager getTopNavigationTabsManager() {
            // Shares the cached SelectionController and repository with the rest of the graph.
            return provideTopNavigationTabsManagerProvider.get();
        }

        @Override
        public BackPressController getBackPressController() {
            // Depends on the main screen delegate, so its first call also builds the main screen
            // if that has not happened yet.
            return provideBackPressControllerProvider.get();
        }

        /**
         * Adapts the parent PermissionComponent into a provider; it keeps no cached value, so each
         * get() delegates to the parent.
         */
        public static final class PermissionScopeObserverProvider implements Provider<PermissionScopeObserver> {
            private final PermissionComponent permissionComponent;

            public PermissionScopeObserverProvider(PermissionComponent permissionComponent) {
                this.permissionComponent = permissionComponent;
            }

            @Override
            public PermissionScopeObserver get() {
                // checkNotNullFromComponent throws NullPointerException if the parent component
                // returns null, so consumers never receive a null observer.
                return Preconditions.checkNotNullFromComponent(permissionComponent.permissionScopeObserver());
            }
        }
    }
}
