/*
 * Produces a BindingStoreFactory by calling the module's provideBindingStoreFactory with a
 * StoreFactory and a Lazy of BindingInteractor, each taken from its own provider. The second
 * provider's type matches what BindingDiModule_ProvideBindingInteractorFactory yields, so these
 * types chain from auth options and user controller to interactor to store factory. Each get()
 * resolves both providers and calls the module again, storing no result.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor;
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class BindingDiModule_ProvideBindingStoreFactoryFactory implements Factory<BindingStoreFactory> {
  private final BindingDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Holds a provider of the Lazy wrapper; this class passes the wrapper to the module and never
   * reads its value.
   */
  private final Provider<Lazy<BindingInteractor>> bindingInteractorProvider;

  public BindingDiModule_ProvideBindingStoreFactoryFactory(BindingDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<BindingInteractor>> bindingInteractorProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.bindingInteractorProvider = bindingInteractorProvider;
  }

  @Override
  public BindingStoreFactory get() {
    // The StoreFactory provider is queried before the interactor provider, following Java's
    // left-to-right argument order.
    return provideBindingStoreFactory(module, storeFactoryProvider.get(), bindingInteractorProvider.get());
  }

  public static BindingDiModule_ProvideBindingStoreFactoryFactory create(BindingDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<BindingInteractor>> bindingInteractorProvider) {
    return new BindingDiModule_ProvideBindingStoreFactoryFactory(module, storeFactoryProvider, bindingInteractorProvider);
  }

  public static BindingStoreFactory provideBindingStoreFactory(BindingDiModule instance,
      StoreFactory storeFactory, Lazy<BindingInteractor> bindingInteractor) {
    // Throws NullPointerException if the module returns null, so no null BindingStoreFactory
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideBindingStoreFactory(storeFactory, bindingInteractor));
  }
}
