/*
 * Builds DashboardTopNavigationStoreFactory objects from a StoreFactory provider and a
 * DashboardService provider. get resolves both providers on every call and passes them to
 * newInstance. Whether the StoreFactory is shared therefore depends on the provider given to
 * create. In the top-navigation component that provider is memoized, so each new store factory
 * reuses one StoreFactory and the fixed service instance.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(value = {"rawtypes", "cast"})
public final class DashboardTopNavigationStoreFactory_Factory implements Factory<DashboardTopNavigationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DashboardService> serviceProvider;

  public DashboardTopNavigationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DashboardService> serviceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DashboardTopNavigationStoreFactory get() {
    // The providers are resolved in constructor order, store factory and then service, on each
    // call, with no caching here.
    return newInstance(storeFactoryProvider.get(), serviceProvider.get());
  }

  public static DashboardTopNavigationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<DashboardService> serviceProvider) {
    return new DashboardTopNavigationStoreFactory_Factory(storeFactoryProvider, serviceProvider);
  }

  // Takes already resolved dependencies, so a store factory can be built without any providers.
  public static DashboardTopNavigationStoreFactory newInstance(StoreFactory storeFactory,
      DashboardService service) {
    return new DashboardTopNavigationStoreFactory(storeFactory, service);
  }
}
