/*
 * Supplies a ListErrorHandler built by StimulusModule from the stimulus view model. get resolves
 * the view model provider on every call and passes the result to the module, rejecting a null
 * handler with NullPointerException.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvideListErrorHandlerProviderFactory implements Factory<ListErrorHandler> {
  private final StimulusModule module;

  private final Provider<StimulusViewModel> modelProvider;

  public StimulusModule_ProvideListErrorHandlerProviderFactory(StimulusModule module,
      Provider<StimulusViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListErrorHandler get() {
    // In the stimulus component the model provider is a DelegateFactory, so calling get here
    // before its delegate is set throws IllegalStateException.
    return provideListErrorHandlerProvider(module, modelProvider.get());
  }

  public static StimulusModule_ProvideListErrorHandlerProviderFactory create(StimulusModule module,
      Provider<StimulusViewModel> modelProvider) {
    return new StimulusModule_ProvideListErrorHandlerProviderFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already has the view model; the null check still applies.
   */
  public static ListErrorHandler provideListErrorHandlerProvider(StimulusModule instance,
      StimulusViewModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideListErrorHandlerProvider(model));
  }
}
