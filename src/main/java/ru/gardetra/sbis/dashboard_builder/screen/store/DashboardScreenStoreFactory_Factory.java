/*
 * Builds DashboardScreenStoreFactory objects from two injected providers, one for a StoreFactory
 * and one for a ScrollHelper. The constructor and create only store the providers and resolve
 * nothing. Each get call pulls a value from both providers and hands them to newInstance, so any
 * sharing of those values depends on the providers passed in.
 */
package ru.gardetra.sbis.dashboard_builder.screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(value = {"rawtypes", "cast"})
public final class DashboardScreenStoreFactory_Factory implements Factory<DashboardScreenStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public DashboardScreenStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  @Override
  public DashboardScreenStoreFactory get() {
    // Both providers are queried on every call, store factory first and scroll helper second, and
    // nothing is kept between calls, so two calls give two separate store factories.
    return newInstance(storeFactoryProvider.get(), scrollHelperProvider.get());
  }

  public static DashboardScreenStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<ScrollHelper> scrollHelperProvider) {
    return new DashboardScreenStoreFactory_Factory(storeFactoryProvider, scrollHelperProvider);
  }

  // Takes already resolved dependencies, so a store factory can be built without any providers.
  public static DashboardScreenStoreFactory newInstance(StoreFactory storeFactory,
      ScrollHelper scrollHelper) {
    return new DashboardScreenStoreFactory(storeFactory, scrollHelper);
  }
}
