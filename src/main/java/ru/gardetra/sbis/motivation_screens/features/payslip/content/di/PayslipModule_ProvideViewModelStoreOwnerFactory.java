/*
 * Exposes a ViewModelStoreOwner derived from the payslip fragment by passing the fragment to
 * PayslipModule.provideViewModelStoreOwner. Each get fetches the fragment and delegates once.
 * Under the Android ViewModel rules, the owner returned determines where view models requested
 * through it are kept and how long they live.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata
@DaggerGenerated
public final class PayslipModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final PayslipModule module;

  private final Provider<PayslipFragment> fragmentProvider;

  public PayslipModule_ProvideViewModelStoreOwnerFactory(PayslipModule module,
      Provider<PayslipFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is resolved on each call, so the owner follows the fragment instance currently
    // bound.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static PayslipModule_ProvideViewModelStoreOwnerFactory create(PayslipModule module,
      Provider<PayslipFragment> fragmentProvider) {
    return new PayslipModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(PayslipModule module,
      PayslipFragment fragment) {
    // A null owner from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelStoreOwner(fragment));
  }
}
