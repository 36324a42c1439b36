/*
 * Supplies RegInviteStoreFactory objects. It pulls a StoreFactory and an Executor from their
 * providers and hands both to the constructor through newInstance, so every get() builds a new
 * RegInviteStoreFactory.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegInviteStoreFactory_Factory implements Factory<RegInviteStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // Read once per get(). When this is backed by Executor_Factory, each store factory receives its
  // own freshly built Executor.
  private final Provider<Executor> executorProvider;

  public RegInviteStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RegInviteStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static RegInviteStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new RegInviteStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  // Direct constructor call for callers that already hold both dependencies.
  public static RegInviteStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new RegInviteStoreFactory(storeFactory, executor);
  }
}
