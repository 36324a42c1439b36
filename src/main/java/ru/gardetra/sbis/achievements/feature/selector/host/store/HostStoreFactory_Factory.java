/*
 * Dagger factory that builds HostStoreFactory objects from a StoreFactory provider. Its scope
 * metadata is empty, so the binding is unscoped and each get() goes through newInstance to make a
 * fresh HostStoreFactory.
 */
package ru.gardetra.sbis.achievements.feature.selector.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostStoreFactory_Factory implements Factory<HostStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public HostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public HostStoreFactory get() {
    return newInstance(storeFactoryProvider);
  }

  public static HostStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new HostStoreFactory_Factory(storeFactoryProvider);
  }

  /**
   * Passes the Provider itself rather than a resolved StoreFactory, so building a HostStoreFactory
   * does not obtain a StoreFactory.
   */
  public static HostStoreFactory newInstance(Provider<StoreFactory> storeFactoryProvider) {
    return new HostStoreFactory(storeFactoryProvider);
  }
}
