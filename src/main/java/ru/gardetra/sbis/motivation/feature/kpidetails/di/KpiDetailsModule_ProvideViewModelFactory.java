/*
 * Supplies KpiDetailsViewModel by resolving a KpiDetailsFragment and a KpiDetailsViewModelFactory
 * from their providers and handing both to KpiDetailsModule.provideViewModel. get() resolves the
 * arguments and uses that path. The static provideViewModel lets callers invoke the module method
 * with arguments they already have. Both paths end in the same null check.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsViewModel;

/**
 * Records FragmentScope for this binding, but the class keeps no instance, so every get() call
 * runs the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiDetailsModule_ProvideViewModelFactory implements Factory<KpiDetailsViewModel> {
  private final KpiDetailsModule module;

  private final Provider<KpiDetailsFragment> fragmentProvider;

  private final Provider<KpiDetailsViewModelFactory> factoryProvider;

  public KpiDetailsModule_ProvideViewModelFactory(KpiDetailsModule module,
      Provider<KpiDetailsFragment> fragmentProvider,
      Provider<KpiDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public KpiDetailsViewModel get() {
    // Both providers are queried on every call, fragment first and then factory, so the view model
    // is built from whatever they return at that moment.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static KpiDetailsModule_ProvideViewModelFactory create(KpiDetailsModule module,
      Provider<KpiDetailsFragment> fragmentProvider,
      Provider<KpiDetailsViewModelFactory> factoryProvider) {
    return new KpiDetailsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static KpiDetailsViewModel provideViewModel(KpiDetailsModule instance,
      KpiDetailsFragment fragment, KpiDetailsViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
