/*
 * Builds FlashCallStoreFactory for injection. get() pulls a StoreFactory and a DispatcherProvider
 * from the two held providers and passes them to the constructor, so each call returns a new
 * FlashCallStoreFactory. create only wraps the providers, and newInstance skips them and takes
 * ready dependencies.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashCallStoreFactory_Factory implements Factory<FlashCallStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FlashCallStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FlashCallStoreFactory get() {
    // Both providers are queried on every call, so any sharing of these dependencies is decided by
    // the providers, not by this factory.
    return newInstance(storeFactoryProvider.get(), dispatcherProvider.get());
  }

  public static FlashCallStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FlashCallStoreFactory_Factory(storeFactoryProvider, dispatcherProvider);
  }

  public static FlashCallStoreFactory newInstance(StoreFactory storeFactory,
      DispatcherProvider dispatcherProvider) {
    return new FlashCallStoreFactory(storeFactory, dispatcherProvider);
  }
}
