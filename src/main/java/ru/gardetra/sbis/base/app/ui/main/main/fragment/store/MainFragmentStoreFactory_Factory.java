/*
 * Dagger factory that builds a MainFragmentStoreFactory from a StoreFactory held behind a
 * Provider. Each get() reads the provider at call time and passes the result to newInstance, which
 * calls the constructor, so every get() returns a new MainFragmentStoreFactory.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFragmentStoreFactory_Factory implements Factory<MainFragmentStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public MainFragmentStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public MainFragmentStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static MainFragmentStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new MainFragmentStoreFactory_Factory(storeFactoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a StoreFactory.
   */
  public static MainFragmentStoreFactory newInstance(StoreFactory storeFactory) {
    return new MainFragmentStoreFactory(storeFactory);
  }
}
