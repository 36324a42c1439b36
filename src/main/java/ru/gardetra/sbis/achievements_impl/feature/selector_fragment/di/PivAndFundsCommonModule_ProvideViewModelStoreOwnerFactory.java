/*
 * Exposes a ViewModelStoreOwner for the selector screen by passing the current
 * PivAndFundsSelectorFragment to PivAndFundsCommonModule, which chooses the owner. That owner
 * determines where view models created against it are stored and how long they live.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class PivAndFundsCommonModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final PivAndFundsCommonModule module;

  private final Provider<PivAndFundsSelectorFragment> fragmentProvider;

  public PivAndFundsCommonModule_ProvideViewModelStoreOwnerFactory(
      PivAndFundsCommonModule module, Provider<PivAndFundsSelectorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is resolved on every call, so the owner is derived from whichever fragment
    // instance the provider returns at that moment.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideViewModelStoreOwnerFactory create(
      PivAndFundsCommonModule module, Provider<PivAndFundsSelectorFragment> fragmentProvider) {
    return new PivAndFundsCommonModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(PivAndFundsCommonModule module,
      PivAndFundsSelectorFragment fragment) {
    // If the module returns null, a NullPointerException is thrown here instead of an unusable
    // owner being handed on.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelStoreOwner(fragment));
  }
}
