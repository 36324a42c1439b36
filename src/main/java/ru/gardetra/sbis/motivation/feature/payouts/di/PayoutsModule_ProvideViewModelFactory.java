/*
 * Dagger factory for PayoutsViewModel: PayoutsModule.provideViewModel takes the PayoutsFragment
 * and a PayoutsViewModelFactory and returns the view model. The PayoutsViewModelFactory is built
 * by PayoutsViewModelFactory_Factory, which needs a ViewModelStoreOwner.
 * PayoutsModule_ProvideViewModelStoreOwnerFactory derives that owner from a PayoutsFragment.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideViewModelFactory implements Factory<PayoutsViewModel> {
  private final PayoutsModule module;

  private final Provider<PayoutsFragment> fragmentProvider;

  private final Provider<PayoutsViewModelFactory> factoryProvider;

  public PayoutsModule_ProvideViewModelFactory(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider,
      Provider<PayoutsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PayoutsViewModel get() {
    // The fragment is resolved before the factory. This class keeps neither, so each get() reaches
    // the module again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get())
    ;
  }

  public static PayoutsModule_ProvideViewModelFactory create(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider,
      Provider<PayoutsViewModelFactory> factoryProvider) {
    return new PayoutsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static PayoutsViewModel provideViewModel(PayoutsModule instance, PayoutsFragment fragment,
      PayoutsViewModelFactory factory) {
    // A null view model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
