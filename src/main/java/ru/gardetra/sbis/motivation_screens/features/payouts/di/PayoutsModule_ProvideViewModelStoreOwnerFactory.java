/*
 * Hands out the PayoutsFragment's ViewModelStoreOwner by passing the fragment from its provider to
 * PayoutsModule.provideViewModelStoreOwner. Consumers receive the result typed as the androidx
 * interface. The static method gives the same result without going through a provider.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment;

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
public final class PayoutsModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final PayoutsModule module;

  // Only the provider is stored; the fragment itself is fetched anew inside each get() call.
  private final Provider<PayoutsFragment> fragmentProvider;

  public PayoutsModule_ProvideViewModelStoreOwnerFactory(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // No caching happens here, so the module method runs once per get() call.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static PayoutsModule_ProvideViewModelStoreOwnerFactory create(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider) {
    return new PayoutsModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(PayoutsModule instance,
      PayoutsFragment fragment) {
    // A null owner from the module becomes a NullPointerException at this point, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
