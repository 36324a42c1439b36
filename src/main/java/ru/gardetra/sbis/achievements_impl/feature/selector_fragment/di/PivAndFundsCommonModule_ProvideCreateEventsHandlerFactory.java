/*
 * Supplies a StubFundsUpdateHandler from PivAndFundsCommonModule and the selector view model. get
 * reads the view model from its provider at call time and passes it to the module's
 * provideCreateEventsHandler; the static helper rejects a null result. This factory caches nothing
 * itself, so the DoubleCheck wrapper in the component keeps the handler to one instance.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.StubFundsUpdateHandler;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel;

/**
 * The scope annotation is metadata only; caching is done by the caller wrapping this factory, not
 * by the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideCreateEventsHandlerFactory implements Factory<StubFundsUpdateHandler> {
  private final PivAndFundsCommonModule module;

  private final Provider<PivAndFundsSelectorViewModel> modelProvider;

  public PivAndFundsCommonModule_ProvideCreateEventsHandlerFactory(
      PivAndFundsCommonModule module, Provider<PivAndFundsSelectorViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StubFundsUpdateHandler get() {
    // The view model is fetched here rather than in the constructor, so this factory can be
    // created while its provider is still an unset delegate.
    return provideCreateEventsHandler(module, modelProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideCreateEventsHandlerFactory create(
      PivAndFundsCommonModule module, Provider<PivAndFundsSelectorViewModel> modelProvider) {
    return new PivAndFundsCommonModule_ProvideCreateEventsHandlerFactory(module, modelProvider);
  }

  public static StubFundsUpdateHandler provideCreateEventsHandler(PivAndFundsCommonModule module,
      PivAndFundsSelectorViewModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCreateEventsHandler(model));
  }
}
