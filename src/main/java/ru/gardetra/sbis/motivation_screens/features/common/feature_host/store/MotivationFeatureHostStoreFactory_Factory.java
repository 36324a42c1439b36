/*
 * Supplies MotivationFeatureHostStoreFactory instances to dependency injection by combining a
 * StoreFactory and the FragmentOpenArgs taken from two injected providers. get() resolves both
 * providers on every call and hands the values to newInstance, which calls the constructor. The
 * class keeps no instance of its own, so any reuse depends on how the providers and the wrapping
 * component cache.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostScope")
@QualifierMetadata
@DaggerGenerated
public final class MotivationFeatureHostStoreFactory_Factory implements Factory<MotivationFeatureHostStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  public MotivationFeatureHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
  }

  @Override
  public MotivationFeatureHostStoreFactory get() {
    // Both providers are queried on each call, so two get() calls produce two separate store
    // factories.
    return newInstance(storeFactoryProvider.get(), openArgsProvider.get());
  }

  public static MotivationFeatureHostStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<FragmentOpenArgs> openArgsProvider) {
    return new MotivationFeatureHostStoreFactory_Factory(storeFactoryProvider, openArgsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static MotivationFeatureHostStoreFactory newInstance(StoreFactory storeFactory,
      FragmentOpenArgs openArgs) {
    return new MotivationFeatureHostStoreFactory(storeFactory, openArgs);
  }
}
