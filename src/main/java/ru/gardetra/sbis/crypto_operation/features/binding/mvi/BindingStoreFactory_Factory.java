/*
 * Builds BindingStoreFactory instances for dependency injection from two providers: one for the
 * MVIKotlin StoreFactory and one for a kotlin.Lazy holding the BindingInteractor. get() pulls a
 * value from each provider on every call and passes both to newInstance. No result is cached here,
 * so any sharing depends on what the supplied providers return.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BindingStoreFactory_Factory implements Factory<BindingStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // Yields the interactor wrapped in kotlin.Lazy, so the built store factory receives that holder
  // rather than an already resolved interactor.
  private final Provider<Lazy<BindingInteractor>> bindingInteractorProvider;

  public BindingStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<BindingInteractor>> bindingInteractorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.bindingInteractorProvider = bindingInteractorProvider;
  }

  @Override
  public BindingStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), bindingInteractorProvider.get());
  }

  public static BindingStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<BindingInteractor>> bindingInteractorProvider) {
    return new BindingStoreFactory_Factory(storeFactoryProvider, bindingInteractorProvider);
  }

  public static BindingStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<BindingInteractor> bindingInteractor) {
    return new BindingStoreFactory(storeFactory, bindingInteractor);
  }
}
