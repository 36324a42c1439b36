/*
 * Supplies the FilterStubHelper by handing the selector view model to the module's
 * provideFilterStubHelper. The factory stores only the module and a view model provider, and it
 * reads the view model lazily in get. The static helper checks the result for null, and caching is
 * left to the caller.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FilterStubHelper;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideFilterStubHelperFactory implements Factory<FilterStubHelper> {
  private final PivAndFundsCommonModule module;

  // May be a DelegateFactory placeholder, so it is not dereferenced until get.
  private final Provider<PivAndFundsSelectorViewModel> modelProvider;

  public PivAndFundsCommonModule_ProvideFilterStubHelperFactory(PivAndFundsCommonModule module,
      Provider<PivAndFundsSelectorViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterStubHelper get() {
    // Calling get triggers a view model lookup; in the component, that happens only when stub
    // content is first built, after the delegate has been set.
    return provideFilterStubHelper(module, modelProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideFilterStubHelperFactory create(
      PivAndFundsCommonModule module, Provider<PivAndFundsSelectorViewModel> modelProvider) {
    return new PivAndFundsCommonModule_ProvideFilterStubHelperFactory(module, modelProvider);
  }

  public static FilterStubHelper provideFilterStubHelper(PivAndFundsCommonModule module,
      PivAndFundsSelectorViewModel model) {
    // A null helper from the module becomes a NullPointerException here instead of reaching the
    // stub content provider.
    return Preconditions.checkNotNullFromProvides(module.provideFilterStubHelper(model));
  }
}
