/*
 * Supplies an InviteSignStoreFactory by combining an MVIKotlin StoreFactory with the sign-screen
 * Executor, both drawn from providers. get resolves the store factory first and the executor
 * second, then hands both to the constructor, so each call makes a fresh InviteSignStoreFactory.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store;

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
public final class InviteSignStoreFactory_Factory implements Factory<InviteSignStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // A provider is held here, not an Executor, so the executor is only looked up when get runs.
  private final Provider<Executor> executorProvider;

  public InviteSignStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InviteSignStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static InviteSignStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new InviteSignStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InviteSignStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new InviteSignStoreFactory(storeFactory, executor);
  }
}
