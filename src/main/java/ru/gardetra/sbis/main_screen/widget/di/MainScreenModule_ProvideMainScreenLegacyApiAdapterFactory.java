/*
 * Supplies a MainScreenLegacyApi to Dagger by resolving seven dependencies from their providers
 * and passing them, with the MainScreenModule instance, to the module's
 * provideMainScreenLegacyApiAdapter. Building the factory only stores the providers, so no
 * dependency is created until get() runs. The factory keeps no instance of its own: each get()
 * resolves every dependency again and calls the module again. The null check sits in the static
 * provide method, so results reached through get() and through a direct static call are both
 * checked.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.dashboard.DashboardMenuItemRecordFactory;
import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollector;
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver;
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController;
import ru.gardetra.sbis.main_screen_decl.MainScreenLegacyApi;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideMainScreenLegacyApiAdapterFactory implements Factory<MainScreenLegacyApi> {
  /**
   * The module whose provide method builds the result; every get() calls this same instance.
   */
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<MainScreenEnvironment> environmentProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  private final Provider<MainScreenController> mainScreenControllerProvider;

  private final Provider<PermissionScopeObserver> permissionScopeObserverProvider;

  private final Provider<DashboardMenuItemRecordFactory> dashboardMenuItemRecordFactoryProvider;

  private final Provider<InitialMenuItemsCollector> initialMenuItemsCollectorProvider;

  public MainScreenModule_ProvideMainScreenLegacyApiAdapterFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<MainScreenEnvironment> environmentProvider,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<MainScreenController> mainScreenControllerProvider,
      Provider<PermissionScopeObserver> permissionScopeObserverProvider,
      Provider<DashboardMenuItemRecordFactory> dashboardMenuItemRecordFactoryProvider,
      Provider<InitialMenuItemsCollector> initialMenuItemsCollectorProvider) {
    // The providers are only stored here, not called, so constructing the factory creates none of
    // the host, environment, controller or menu dependencies.
    this.module = module;
    this.hostProvider = hostProvider;
    this.environmentProvider = environmentProvider;
    this.dependencyProvider = dependencyProvider;
    this.mainScreenControllerProvider = mainScreenControllerProvider;
    this.permissionScopeObserverProvider = permissionScopeObserverProvider;
    this.dashboardMenuItemRecordFactoryProvider = dashboardMenuItemRecordFactoryProvider;
    this.initialMenuItemsCollectorProvider = initialMenuItemsCollectorProvider;
  }

  @Override
  public MainScreenLegacyApi get() {
    // Java evaluates arguments left to right, so the host is resolved first and the initial
    // menu-items collector last. Each call resolves all seven anew, so any reuse comes from how
    // the providers themselves are scoped.
    return provideMainScreenLegacyApiAdapter(module, hostProvider.get(), environmentProvider.get(), dependencyProvider.get(), mainScreenControllerProvider.get(), permissionScopeObserverProvider.get(), dashboardMenuItemRecordFactoryProvider.get(), initialMenuItemsCollectorProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static MainScreenModule_ProvideMainScreenLegacyApiAdapterFactory create(
      MainScreenModule module, Provider<MainScreenHost> hostProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<MainScreenController> mainScreenControllerProvider,
      Provider<PermissionScopeObserver> permissionScopeObserverProvider,
      Provider<DashboardMenuItemRecordFactory> dashboardMenuItemRecordFactoryProvider,
      Provider<InitialMenuItemsCollector> initialMenuItemsCollectorProvider) {
    return new MainScreenModule_ProvideMainScreenLegacyApiAdapterFactory(module, hostProvider, environmentProvider, dependencyProvider, mainScreenControllerProvider, permissionScopeObserverProvider, dashboardMenuItemRecordFactoryProvider, initialMenuItemsCollectorProvider);
  }

  /**
   * Lets code that already holds resolved instances build the API without providers.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * adapter never enters the graph. The inputs themselves are passed through without a null check.
   */
  public static MainScreenLegacyApi provideMainScreenLegacyApiAdapter(MainScreenModule instance,
      MainScreenHost host, MainScreenEnvironment environment, MainScreenDependency dependency,
      MainScreenController mainScreenController,
      PermissionScopeObserver permissionScopeObserver,
      DashboardMenuItemRecordFactory dashboardMenuItemRecordFactory,
      InitialMenuItemsCollector initialMenuItemsCollector) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenLegacyApiAdapter(host, environment, dependency, mainScreenController, permissionScopeObserver, dashboardMenuItemRecordFactory, initialMenuItemsCollector));
  }
}
