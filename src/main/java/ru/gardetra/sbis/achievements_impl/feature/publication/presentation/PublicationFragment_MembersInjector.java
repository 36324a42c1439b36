/*
 * Fills the viewModel field of an existing PublicationFragment from a provider of
 * PublicationViewModel. injectMembers resolves the provider and hands the value to the static
 * injectViewModel, which can also be called directly with a view model already at hand.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PublicationFragment_MembersInjector implements MembersInjector<PublicationFragment> {
  private final Provider<PublicationViewModel> viewModelProvider;

  public PublicationFragment_MembersInjector(
      Provider<PublicationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublicationFragment> create(
      Provider<PublicationViewModel> viewModelProvider) {
    return new PublicationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PublicationFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice replaces
    // the field with whatever the provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationFragment.viewModel")
  public static void injectViewModel(PublicationFragment instance,
      PublicationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
