/*
 * Supplies BaseSelectionStoreFactory objects built around a single StoreFactory. Create wraps the
 * provider, and each get fetches a StoreFactory from it and constructs a new
 * BaseSelectionStoreFactory through newInstance.
 */
package ru.gardetra.sbis.disk.base_selection.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseSelectionStoreFactory_Factory implements Factory<BaseSelectionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public BaseSelectionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public BaseSelectionStoreFactory get() {
    // The provider is queried on every call, so this factory keeps no StoreFactory of its own
    // between calls.
    return newInstance(storeFactoryProvider.get());
  }

  public static BaseSelectionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new BaseSelectionStoreFactory_Factory(storeFactoryProvider);
  }

  public static BaseSelectionStoreFactory newInstance(StoreFactory storeFactory) {
    return new BaseSelectionStoreFactory(storeFactory);
  }
}
