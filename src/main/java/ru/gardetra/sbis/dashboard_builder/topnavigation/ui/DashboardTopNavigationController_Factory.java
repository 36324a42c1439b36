/*
 * Builds a DashboardTopNavigationController from one argument given at call time (the
 * DashboardHost) and three dependencies taken from providers. Callers either build an instance
 * through create and call get(host), or call newInstance directly when they already hold all four
 * values. The providers are stored once and read again on every get call. This means a controller
 * always receives whatever each provider hands out at that moment. The empty ScopeMetadata means
 * this factory does no caching of its own.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStoreFactory;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardTopNavigationController_Factory {
  /**
   * Not read when the factory is built, only inside get, so each controller takes the view factory
   * current at that call.
   */
  private final Provider<DashboardTopNavigationView.Factory> viewFactoryProvider;

  private final Provider<DashboardRequest> requestProvider;

  private final Provider<DashboardTopNavigationStoreFactory> storeFactoryProvider;

  public DashboardTopNavigationController_Factory(Provider<DashboardTopNavigationView.Factory> viewFactoryProvider,
      Provider<DashboardRequest> requestProvider,
      Provider<DashboardTopNavigationStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.requestProvider = requestProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  /**
   * The host cannot come from the graph, so the caller passes it in. Each call reads all three
   * providers and constructs a new controller, so two calls with the same host still give two
   * separate controllers.
   */
  public DashboardTopNavigationController get(DashboardHost host) {
    return newInstance(host, viewFactoryProvider.get(), requestProvider.get(), storeFactoryProvider.get());
  }

  public static DashboardTopNavigationController_Factory create(
      Provider<DashboardTopNavigationView.Factory> viewFactoryProvider,
      Provider<DashboardRequest> requestProvider,
      Provider<DashboardTopNavigationStoreFactory> storeFactoryProvider) {
    return new DashboardTopNavigationController_Factory(viewFactoryProvider, requestProvider, storeFactoryProvider);
  }

  /**
   * Skips the providers completely. The argument order follows the controller constructor: host,
   * view factory, request, store factory.
   */
  public static DashboardTopNavigationController newInstance(DashboardHost host,
      DashboardTopNavigationView.Factory viewFactory, DashboardRequest request,
      DashboardTopNavigationStoreFactory storeFactory) {
    return new DashboardTopNavigationController(host, viewFactory, request, storeFactory);
  }
}
