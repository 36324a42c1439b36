/*
 * Dagger factory that turns the PayoutsFragment into the ViewModelStoreOwner consumed by
 * PayoutsViewModelFactory_Factory. The conversion itself is done by
 * PayoutsModule.provideViewModelStoreOwner.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final PayoutsModule module;

  private final Provider<PayoutsFragment> fragmentProvider;

  public PayoutsModule_ProvideViewModelStoreOwnerFactory(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is fetched on every call, so the owner follows whatever fragment instance the
    // provider currently yields.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static PayoutsModule_ProvideViewModelStoreOwnerFactory create(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider) {
    return new PayoutsModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(PayoutsModule instance,
      PayoutsFragment fragment) {
    // checkNotNullFromProvides rejects a null owner with a NullPointerException, so the view model
    // factory never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
