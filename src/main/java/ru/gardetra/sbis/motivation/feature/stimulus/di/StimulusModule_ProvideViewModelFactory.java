/*
 * Produces the StimulusViewModel by passing the StimulusFragment and a StimulusViewModelFactory to
 * StimulusModule.provideViewModel. The instance route resolves both from providers on each get
 * call, while the static provideViewModel takes ready instances. Either way, the module result is
 * null-checked before it is returned.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusViewModel;

/**
 * фабрика {@link StimulusViewModel}
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvideViewModelFactory implements Factory<StimulusViewModel> {
  private final StimulusModule module;

  /**
   * Provider of the fragment the view model is requested for.
   */
  private final Provider<StimulusFragment> fragmentProvider;

  private final Provider<StimulusViewModelFactory> factoryProvider;

  public StimulusModule_ProvideViewModelFactory(StimulusModule module,
      Provider<StimulusFragment> fragmentProvider,
      Provider<StimulusViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The fragment is resolved before the factory, in argument order; nothing here keeps an earlier
   * result.
   */
  @Override
  public StimulusViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static StimulusModule_ProvideViewModelFactory create(StimulusModule module,
      Provider<StimulusFragment> fragmentProvider,
      Provider<StimulusViewModelFactory> factoryProvider) {
    return new StimulusModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static StimulusViewModel provideViewModel(StimulusModule module, StimulusFragment fragment,
      StimulusViewModelFactory factory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
