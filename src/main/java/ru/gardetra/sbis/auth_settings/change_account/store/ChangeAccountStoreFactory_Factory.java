/*
 * Builds ChangeAccountStoreFactory objects for Dagger. Each request pulls a StoreFactory and an
 * Executor from the two held providers and passes them to the constructor. The static create
 * method wraps providers, while newInstance builds straight from values the caller already has.
 */
package ru.gardetra.sbis.auth_settings.change_account.store;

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
public final class ChangeAccountStoreFactory_Factory implements Factory<ChangeAccountStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public ChangeAccountStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChangeAccountStoreFactory get() {
    // Both providers are queried on every call and nothing is cached here, so any reuse of the
    // result depends only on how the providers themselves are scoped.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static ChangeAccountStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new ChangeAccountStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static ChangeAccountStoreFactory newInstance(StoreFactory storeFactory,
      Executor executor) {
    return new ChangeAccountStoreFactory(storeFactory, executor);
  }
}
