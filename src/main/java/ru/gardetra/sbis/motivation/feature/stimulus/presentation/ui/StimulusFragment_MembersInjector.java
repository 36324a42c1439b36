/*
 * Dagger members injector that fills the viewModel field of a StimulusFragment that already
 * exists. injectMembers() resolves the view model from the stored provider and writes it through
 * the static injectViewModel(), which component code can also call directly with a ready value.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Фабрика для инъекции внутрь {@link StimulusFragment}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StimulusFragment_MembersInjector implements MembersInjector<StimulusFragment> {
  private final Provider<StimulusViewModel> viewModelProvider;

  public StimulusFragment_MembersInjector(Provider<StimulusViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StimulusFragment> create(
      Provider<StimulusViewModel> viewModelProvider) {
    return new StimulusFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StimulusFragment instance) {
    // Each injection calls the provider again, so injecting twice can store a different view model
    // unless the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment.viewModel")
  public static void injectViewModel(StimulusFragment instance, StimulusViewModel viewModel) {
    // Plain field assignment, so StimulusFragment.viewModel must stay visible to this package. No
    // null check is made here.
    instance.viewModel = viewModel;
  }
}
