/*
 * Builds InviteMergeStoreFactory objects for Dagger by pairing an MVIKotlin StoreFactory with an
 * Executor, each taken from its own provider. get() asks both providers on every call and passes
 * the pair to newInstance(), which calls the constructor, while create() only wraps the providers.
 */
package ru.gardetra.sbis.login.screens.invite.merge.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteMergeStoreFactory_Factory implements Factory<InviteMergeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public InviteMergeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InviteMergeStoreFactory get() {
    // The StoreFactory is fetched before the Executor, matching the constructor's argument order,
    // and a new InviteMergeStoreFactory is built each time.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static InviteMergeStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new InviteMergeStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InviteMergeStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new InviteMergeStoreFactory(storeFactory, executor);
  }
}
