/*
 * Supplies a PayoutsStore by taking a PayoutsFragment and a PayoutsStoreFactory from their
 * providers and passing both to PayoutsModule.provideStore. get() resolves both providers on every
 * call, while the static provideStore serves callers that already hold the arguments. Both paths
 * end in the same null check.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment;
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStore;
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PayoutsModule_ProvideStoreFactory implements Factory<PayoutsStore> {
  // The module object whose provideStore does the real construction; every call goes through this
  // one instance.
  private final PayoutsModule module;

  private final Provider<PayoutsFragment> fragmentProvider;

  private final Provider<PayoutsStoreFactory> storeFactoryProvider;

  public PayoutsModule_ProvideStoreFactory(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider,
      Provider<PayoutsStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public PayoutsStore get() {
    // Java evaluates arguments left to right, so the fragment is resolved before the store
    // factory. Nothing here caches, so each call asks the module again.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static PayoutsModule_ProvideStoreFactory create(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider,
      Provider<PayoutsStoreFactory> storeFactoryProvider) {
    return new PayoutsModule_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static PayoutsStore provideStore(PayoutsModule instance,
      PayoutsFragment fragment, PayoutsStoreFactory storeFactory) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // a store returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, storeFactory));
  }
}
