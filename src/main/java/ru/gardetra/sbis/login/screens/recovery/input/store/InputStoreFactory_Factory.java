/*
 * Builds InputStoreFactory from a StoreFactory taken from its provider and from the Executor
 * provider itself, not from an Executor value.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store;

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
public final class InputStoreFactory_Factory implements Factory<InputStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InputStoreFactory.Executor> executorProvider;

  public InputStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InputStoreFactory.Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InputStoreFactory get() {
    // Passing executorProvider unresolved lets create take a new Executor for each store.
    // Resolving it here would make every store built by one InputStoreFactory share a single
    // Executor.
    return newInstance(storeFactoryProvider.get(), executorProvider);
  }

  public static InputStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InputStoreFactory.Executor> executorProvider) {
    return new InputStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InputStoreFactory newInstance(StoreFactory storeFactory,
      javax.inject.Provider<InputStoreFactory.Executor> executor) {
    // The parameter type matches the Kotlin constructor's Provider<Executor>.
    return new InputStoreFactory(storeFactory, executor);
  }
}
