/*
 * Supplies InviteLinkStoreFactory instances: get() reads an MVIKotlin StoreFactory and an Executor
 * from its providers and passes both to newInstance. That method constructs a new
 * InviteLinkStoreFactory on every call, so nothing here is cached between calls.
 */
package ru.gardetra.sbis.login.screens.invite.link.store;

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
public final class InviteLinkStoreFactory_Factory implements Factory<InviteLinkStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // If this provider is an Executor_Factory, each get() here also builds a new Executor, because
  // Executor_Factory.get always constructs one.
  private final Provider<Executor> executorProvider;

  public InviteLinkStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InviteLinkStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static InviteLinkStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new InviteLinkStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InviteLinkStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new InviteLinkStoreFactory(storeFactory, executor);
  }
}
