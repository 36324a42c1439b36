/*
 * Creates BusinessCardStoreFactory instances from a StoreFactory provider and a ResourceProvider
 * provider. get() resolves both providers on every call and passes them to the constructor through
 * newInstance. Nothing is cached here, and ScopeMetadata names no scope.
 */
package ru.gardetra.sbis.business_card.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessCardStoreFactory_Factory implements Factory<BusinessCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BusinessCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BusinessCardStoreFactory get() {
    // Each call yields a new BusinessCardStoreFactory. Any sharing comes only from what the
    // providers return; for example, the view component passes a DoubleCheck-wrapped StoreFactory
    // provider.
    return newInstance(storeFactoryProvider.get(), resourceProvider.get());
  }

  public static BusinessCardStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BusinessCardStoreFactory_Factory(storeFactoryProvider, resourceProvider);
  }

  /**
   * Lets callers build the store factory from plain values, bypassing providers.
   */
  public static BusinessCardStoreFactory newInstance(StoreFactory storeFactory,
      ResourceProvider resourceProvider) {
    return new BusinessCardStoreFactory(storeFactory, resourceProvider);
  }
}
