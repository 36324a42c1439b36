/*
 * Dagger factory that asks PayoutsModule for the StubUpdateHandler and feeds it the
 * PayoutsViewModel. That view model comes through PayoutsModule_ProvideViewModelFactory, which
 * needs the fragment and a PayoutsViewModelFactory, so a call to get() here can pull in that whole
 * chain.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideStubUpdateHandlerProviderFactory implements Factory<StubUpdateHandler> {
  private final PayoutsModule module;

  private final Provider<PayoutsViewModel> modelProvider;

  public PayoutsModule_ProvideStubUpdateHandlerProviderFactory(PayoutsModule module,
      Provider<PayoutsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StubUpdateHandler get() {
    // The view model is resolved eagerly, before the module method runs, so the module receives a
    // concrete instance rather than a Provider. The stub content provider factory does the
    // opposite and receives only a Provider of this handler.
    return provideStubUpdateHandlerProvider(module, modelProvider.get());
  }

  public static PayoutsModule_ProvideStubUpdateHandlerProviderFactory create(PayoutsModule module,
      Provider<PayoutsViewModel> modelProvider) {
    return new PayoutsModule_ProvideStubUpdateHandlerProviderFactory(module, modelProvider);
  }

  public static StubUpdateHandler provideStubUpdateHandlerProvider(PayoutsModule instance,
      PayoutsViewModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideStubUpdateHandlerProvider(model));
  }
}
