/*
 * Builds an AllUsersStoreFactory from the MVIKotlin StoreFactory and an
 * AllUsersStoreFactory.Executor, resolving both providers again in get() and passing them to
 * newInstance. Its output type is what AllUsersController_Factory pulls through its store factory
 * provider, so this class sits between the executor factory and the controller.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllUsersStoreFactory_Factory implements Factory<AllUsersStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<AllUsersStoreFactory.Executor> executorProvider;

  public AllUsersStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<AllUsersStoreFactory.Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AllUsersStoreFactory get() {
    // The store factory is resolved before the executor, so on each call the executor's own
    // dependencies are pulled second.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static AllUsersStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<AllUsersStoreFactory.Executor> executorProvider) {
    return new AllUsersStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static AllUsersStoreFactory newInstance(StoreFactory factory,
      AllUsersStoreFactory.Executor executor) {
    return new AllUsersStoreFactory(factory, executor);
  }
}
