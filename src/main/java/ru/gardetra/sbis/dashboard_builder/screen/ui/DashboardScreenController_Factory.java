/*
 * Creates DashboardScreenController objects that need a host Fragment given at call time, plus six
 * injected dependencies. Unlike a plain Factory, this class implements no provider interface,
 * because get needs that extra Fragment argument. get resolves five of the stored providers on the
 * spot. The DashboardStatefulService provider is passed through unresolved, so the controller
 * decides when, and how often, to obtain the service.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration;
import ru.gardetra.sbis.dashboard_builder.internal.DashboardStatefulService;
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStoreFactory;
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardScreenRouter;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardScreenController_Factory {
  private final Provider<DashboardScreenView.Factory> viewFactoryProvider;

  private final Provider<DashboardRequest> requestProvider;

  private final Provider<DashboardConfiguration> configurationProvider;

  private final Provider<DashboardScreenStoreFactory> storeFactoryProvider;

  // The only provider forwarded as a Provider rather than resolved inside get.
  private final Provider<DashboardStatefulService> serviceProvider;

  private final Provider<DashboardScreenRouter> routerProvider;

  public DashboardScreenController_Factory(
      Provider<DashboardScreenView.Factory> viewFactoryProvider,
      Provider<DashboardRequest> requestProvider,
      Provider<DashboardConfiguration> configurationProvider,
      Provider<DashboardScreenStoreFactory> storeFactoryProvider,
      Provider<DashboardStatefulService> serviceProvider,
      Provider<DashboardScreenRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.requestProvider = requestProvider;
    this.configurationProvider = configurationProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.serviceProvider = serviceProvider;
    this.routerProvider = routerProvider;
  }

  // The host comes from the caller rather than the graph, so each call can bind a different
  // Fragment; nothing is cached, and two calls yield two controllers.
  public DashboardScreenController get(Fragment host) {
    // serviceProvider is passed without calling get, so the controller gets the provider itself
    // and may call it later or more than once.
    return newInstance(host, viewFactoryProvider.get(), requestProvider.get(), configurationProvider.get(), storeFactoryProvider.get(), serviceProvider, routerProvider.get());
  }

  public static DashboardScreenController_Factory create(
      Provider<DashboardScreenView.Factory> viewFactoryProvider,
      Provider<DashboardRequest> requestProvider,
      Provider<DashboardConfiguration> configurationProvider,
      Provider<DashboardScreenStoreFactory> storeFactoryProvider,
      Provider<DashboardStatefulService> serviceProvider,
      Provider<DashboardScreenRouter> routerProvider) {
    return new DashboardScreenController_Factory(viewFactoryProvider, requestProvider, configurationProvider, storeFactoryProvider, serviceProvider, routerProvider);
  }

  // Argument order follows the controller constructor: host, view factory, request, configuration,
  // store factory, service provider, router.
  public static DashboardScreenController newInstance(Fragment host,
      DashboardScreenView.Factory viewFactory, DashboardRequest request,
      DashboardConfiguration configuration, DashboardScreenStoreFactory storeFactory,
      Provider<DashboardStatefulService> serviceProvider, DashboardScreenRouter router) {
    return new DashboardScreenController(host, viewFactory, request, configuration, storeFactory, serviceProvider, router);
  }
}
