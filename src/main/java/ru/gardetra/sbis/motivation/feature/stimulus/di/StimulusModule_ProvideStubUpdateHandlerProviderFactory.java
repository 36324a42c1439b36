/*
 * Builds the StubUpdateHandler for the stimulus screen from a StimulusViewModel, via
 * StimulusModule.provideStubUpdateHandlerProvider. The view model is resolved from its provider on
 * every get call, so the handler is tied to whatever instance that provider yields.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusViewModel;

/**
 * фабрика {@link StubUpdateHandler}
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvideStubUpdateHandlerProviderFactory implements Factory<StubUpdateHandler> {
  private final StimulusModule module;

  /**
   * Source of the view model; queried once per get.
   */
  private final Provider<StimulusViewModel> modelProvider;

  public StimulusModule_ProvideStubUpdateHandlerProviderFactory(StimulusModule module,
      Provider<StimulusViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Resolves the view model first, so any failure to obtain it surfaces before the module method
   * runs.
   */
  @Override
  public StubUpdateHandler get() {
    return provideStubUpdateHandlerProvider(module, modelProvider.get());
  }

  public static StimulusModule_ProvideStubUpdateHandlerProviderFactory create(
      StimulusModule module, Provider<StimulusViewModel> modelProvider) {
    return new StimulusModule_ProvideStubUpdateHandlerProviderFactory(module, modelProvider);
  }

  public static StubUpdateHandler provideStubUpdateHandlerProvider(StimulusModule module,
      StimulusViewModel model) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStubUpdateHandlerProvider(model));
  }
}
