/*
 * Builds the payouts list error handler by passing the payouts view model to the module's provider
 * method. In the component the model provider is a DelegateFactory that is filled last, so get
 * must not run until wiring is complete. Each get resolves the model again; only the component's
 * DoubleCheck wrapper makes the handler single.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideListErrorHandlerProviderFactory implements Factory<ListErrorHandler> {
  private final PayoutsModule module;

  private final Provider<PayoutsViewModel> modelProvider;

  public PayoutsModule_ProvideListErrorHandlerProviderFactory(PayoutsModule module,
      Provider<PayoutsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListErrorHandler get() {
    return provideListErrorHandlerProvider(module, modelProvider.get());
  }

  public static PayoutsModule_ProvideListErrorHandlerProviderFactory create(PayoutsModule module,
      Provider<PayoutsViewModel> modelProvider) {
    return new PayoutsModule_ProvideListErrorHandlerProviderFactory(module, modelProvider);
  }

  public static ListErrorHandler provideListErrorHandlerProvider(PayoutsModule instance,
      PayoutsViewModel model) {
    // A null handler from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideListErrorHandlerProvider(model));
  }
}
