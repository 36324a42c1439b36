/*
 * Sets the viewModel field of an AppleFragment. injectMembers reads a value from the stored
 * Provider<AppleViewModel> and passes it to injectViewModel, which writes the field.
 * DaggerAppleComponent calls the static method directly with its cached view model.
 */
package ru.gardetra.sbis.auth_social.apple.presentation;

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
public final class AppleFragment_MembersInjector implements MembersInjector<AppleFragment> {
  private final Provider<AppleViewModel> viewModelProvider;

  public AppleFragment_MembersInjector(Provider<AppleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppleFragment> create(
      Provider<AppleViewModel> viewModelProvider) {
    return new AppleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AppleFragment instance) {
    // Does a new get() per injection. With a DoubleCheck provider, the same view model is written
    // each time.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment.viewModel")
  public static void injectViewModel(AppleFragment instance, AppleViewModel viewModel) {
    // Plain field assignment, so the field must not be private. Any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
