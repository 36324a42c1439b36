/*
 * Creates RecoveryPasswordStoreFactory from a StoreFactory and a provider of executors. The
 * StoreFactory is resolved at each get(), but the executor provider itself is passed on
 * unresolved. Executors are therefore built only when RecoveryPasswordStoreFactory.create asks for
 * one.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.store;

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
public final class RecoveryPasswordStoreFactory_Factory implements Factory<RecoveryPasswordStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<RecoveryPasswordStoreFactory.Executor> executorProvider;

  public RecoveryPasswordStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<RecoveryPasswordStoreFactory.Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RecoveryPasswordStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider);
  }

  public static RecoveryPasswordStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<RecoveryPasswordStoreFactory.Executor> executorProvider) {
    return new RecoveryPasswordStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  // The executor parameter is a Provider, matching the Kotlin constructor's Provider<Executor>.
  // Passing it on lazily lets an executor be built for each create() call instead of once at
  // injection time.
  public static RecoveryPasswordStoreFactory newInstance(StoreFactory storeFactory,
      javax.inject.Provider<RecoveryPasswordStoreFactory.Executor> executor) {
    return new RecoveryPasswordStoreFactory(storeFactory, executor);
  }
}
