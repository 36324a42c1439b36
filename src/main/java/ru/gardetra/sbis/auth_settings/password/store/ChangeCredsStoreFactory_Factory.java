/*
 * Builds a ChangeCredsStoreFactory for Dagger from an MVIKotlin StoreFactory and an Executor, each
 * pulled from its own provider. create stores the two providers once, and get resolves them and
 * passes the results to newInstance. newInstance does the construction, so callers that already
 * hold both objects can skip the providers.
 */
package ru.gardetra.sbis.auth_settings.password.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCredsStoreFactory_Factory implements Factory<ChangeCredsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public ChangeCredsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChangeCredsStoreFactory get() {
    // Both providers are resolved on every call and nothing is cached here, so reuse of instances
    // depends on how the supplied providers are scoped.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static ChangeCredsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new ChangeCredsStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static ChangeCredsStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new ChangeCredsStoreFactory(storeFactory, executor);
  }
}
