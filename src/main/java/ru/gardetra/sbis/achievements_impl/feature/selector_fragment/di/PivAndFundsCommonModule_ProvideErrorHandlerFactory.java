/*
 * Supplies the FundsListErrorHandler by calling the module's provideErrorHandler with the current
 * selector view model. The view model is taken from the provider only inside get, which lets the
 * factory be linked before the view model exists. A null handler is rejected in the static helper,
 * and any single-instance behaviour comes from the caller's wrapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.FundsListErrorHandler;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideErrorHandlerFactory implements Factory<FundsListErrorHandler> {
  private final PivAndFundsCommonModule module;

  // May be a DelegateFactory placeholder, so it is read only inside get.
  private final Provider<PivAndFundsSelectorViewModel> modelProvider;

  public PivAndFundsCommonModule_ProvideErrorHandlerFactory(PivAndFundsCommonModule module,
      Provider<PivAndFundsSelectorViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FundsListErrorHandler get() {
    // Each call asks the module for a new handler; the component wraps this factory in DoubleCheck
    // so that stub content receives one handler.
    return provideErrorHandler(module, modelProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideErrorHandlerFactory create(
      PivAndFundsCommonModule module, Provider<PivAndFundsSelectorViewModel> modelProvider) {
    return new PivAndFundsCommonModule_ProvideErrorHandlerFactory(module, modelProvider);
  }

  public static FundsListErrorHandler provideErrorHandler(PivAndFundsCommonModule module,
      PivAndFundsSelectorViewModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, stopping
    // the stub content from being built with a missing handler.
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(model));
  }
}
