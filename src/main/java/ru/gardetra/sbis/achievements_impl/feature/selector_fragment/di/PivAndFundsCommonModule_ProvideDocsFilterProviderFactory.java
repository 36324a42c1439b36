/*
 * Supplies a PivAndFundsFilterProvider by passing the selector view model to the module's
 * provideDocsFilterProvider. Construction only stores the module and the provider, and the view
 * model is requested on each get. The static method is the single place the module is called, and
 * it fails fast on null. Reuse of the result depends on the caller's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.PivAndFundsFilterProvider;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideDocsFilterProviderFactory implements Factory<PivAndFundsFilterProvider> {
  private final PivAndFundsCommonModule module;

  // May be a DelegateFactory whose delegate is set later, so it must not be read before get is
  // called.
  private final Provider<PivAndFundsSelectorViewModel> modelProvider;

  public PivAndFundsCommonModule_ProvideDocsFilterProviderFactory(PivAndFundsCommonModule module,
      Provider<PivAndFundsSelectorViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PivAndFundsFilterProvider get() {
    // Every call reads the view model and calls the module again, so without an outer cache two
    // gets would produce two filter providers.
    return provideDocsFilterProvider(module, modelProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideDocsFilterProviderFactory create(
      PivAndFundsCommonModule module, Provider<PivAndFundsSelectorViewModel> modelProvider) {
    return new PivAndFundsCommonModule_ProvideDocsFilterProviderFactory(module, modelProvider);
  }

  public static PivAndFundsFilterProvider provideDocsFilterProvider(PivAndFundsCommonModule module,
      PivAndFundsSelectorViewModel model) {
    // A null result from the module is turned into a NullPointerException here rather than passed
    // on to the paging entity.
    return Preconditions.checkNotNullFromProvides(module.provideDocsFilterProvider(model));
  }
}
