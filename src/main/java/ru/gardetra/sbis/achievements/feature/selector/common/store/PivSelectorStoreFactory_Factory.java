/*
 * Builds a PivSelectorStoreFactory from a HostStore and a StoreFactory from the MVIKotlin library.
 * No scope is recorded, so each get() resolves both providers and constructs a new instance
 * through newInstance.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PivSelectorStoreFactory_Factory implements Factory<PivSelectorStoreFactory> {
  // The HostStore is passed straight through to the PivSelectorStoreFactory constructor.
  private final Provider<HostStore> hostStoreProvider;

  // This is the MVIKotlin StoreFactory that PivSelectorStoreFactory receives as its second
  // constructor argument.
  private final Provider<StoreFactory> storeFactoryProvider;

  public PivSelectorStoreFactory_Factory(Provider<HostStore> hostStoreProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    this.hostStoreProvider = hostStoreProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public PivSelectorStoreFactory get() {
    // Both providers are resolved on every call, in constructor order: the host store first, then
    // the store factory.
    return newInstance(hostStoreProvider.get(), storeFactoryProvider.get());
  }

  public static PivSelectorStoreFactory_Factory create(Provider<HostStore> hostStoreProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    return new PivSelectorStoreFactory_Factory(hostStoreProvider, storeFactoryProvider);
  }

  public static PivSelectorStoreFactory newInstance(HostStore hostStore,
      StoreFactory storeFactory) {
    // Direct construction with no null check, unlike the module-backed bindings, because a
    // constructor call cannot return null.
    return new PivSelectorStoreFactory(hostStore, storeFactory);
  }
}
