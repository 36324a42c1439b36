/*
 * Supplies the selector fragment's view model by asking PivAndFundsCommonModule to build it from
 * the fragment and a ViewModelFactory. Each get() resolves both dependencies afresh and delegates,
 * with no caching in this class.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorFragment;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class PivAndFundsCommonModule_ProvideViewModelFactory implements Factory<PivAndFundsSelectorViewModel> {
  private final PivAndFundsCommonModule module;

  private final Provider<PivAndFundsSelectorFragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public PivAndFundsCommonModule_ProvideViewModelFactory(PivAndFundsCommonModule module,
      Provider<PivAndFundsSelectorFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PivAndFundsSelectorViewModel get() {
    // Java evaluates arguments left to right, so the fragment is obtained before the
    // ViewModelFactory. Both are concrete instances by the time the module is called, so a failure
    // in either provider stops before the module runs.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideViewModelFactory create(PivAndFundsCommonModule module,
      Provider<PivAndFundsSelectorFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new PivAndFundsCommonModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Static entry point for callers that already hold the fragment and the factory and need no
   * providers.
   */
  public static PivAndFundsSelectorViewModel provideViewModel(PivAndFundsCommonModule module,
      PivAndFundsSelectorFragment fragment, ViewModelFactory factory) {
    // A null view model from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
