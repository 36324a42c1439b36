/*
 * Fills the viewModel field of an existing PivAndFundsSelectorFragment. injectMembers() takes one
 * view model from the stored provider and hands it to the static injectViewModel(), which performs
 * the assignment, so it must run before the fragment reads viewModel.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsSelectorFragment_MembersInjector implements MembersInjector<PivAndFundsSelectorFragment> {
  private final Provider<PivAndFundsSelectorViewModel> viewModelProvider;

  public PivAndFundsSelectorFragment_MembersInjector(
      Provider<PivAndFundsSelectorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PivAndFundsSelectorFragment> create(
      Provider<PivAndFundsSelectorViewModel> viewModelProvider) {
    return new PivAndFundsSelectorFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PivAndFundsSelectorFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorFragment.viewModel")
  public static void injectViewModel(PivAndFundsSelectorFragment instance,
      PivAndFundsSelectorViewModel viewModel) {
    // This is a direct field write, so the field must be non-private and visible from this
    // package. A second call overwrites the earlier view model, and a null instance throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
