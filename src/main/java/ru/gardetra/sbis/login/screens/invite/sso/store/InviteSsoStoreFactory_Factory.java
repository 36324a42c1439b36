/*
 * Supplies an InviteSsoStoreFactory made from an MVIKotlin StoreFactory and this package's
 * Executor, in the same way as the sign-screen store factory. get draws the store factory first
 * and the executor second from their providers, then constructs a new InviteSsoStoreFactory on
 * every call. create does only the provider step, and newInstance does only the construction step.
 */
package ru.gardetra.sbis.login.screens.invite.sso.store;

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
public final class InviteSsoStoreFactory_Factory implements Factory<InviteSsoStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public InviteSsoStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InviteSsoStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static InviteSsoStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new InviteSsoStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InviteSsoStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new InviteSsoStoreFactory(storeFactory, executor);
  }
}
