/*
 * Supplies WebinarTranslationFragment's viewModel field. injectMembers asks the provider for a
 * TranslationViewModel and hands it to the static injectViewModel, which assigns the field
 * directly. The field therefore has to be visible from this package, not private.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation;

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
public final class WebinarTranslationFragment_MembersInjector implements MembersInjector<WebinarTranslationFragment> {
  private final Provider<TranslationViewModel> viewModelProvider;

  public WebinarTranslationFragment_MembersInjector(Provider<TranslationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WebinarTranslationFragment> create(
      Provider<TranslationViewModel> viewModelProvider) {
    return new WebinarTranslationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WebinarTranslationFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment twice replaces the
    // field with whatever the binding returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation records the target field by its full name; renaming the field in the fragment
  // requires this signature and the assignment below to change with it.
  @InjectedFieldSignature("ru.gardetra.sbis.meeting.cards.webinar_card.translation.WebinarTranslationFragment.viewModel")
  public static void injectViewModel(WebinarTranslationFragment instance,
      TranslationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
