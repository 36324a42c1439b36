/*
 * Fills the viewModel field of an AdfsFragment from a Provider<AdfsVM>. injectMembers fetches one
 * value from the stored provider and passes it to the static injectViewModel, which performs the
 * field write.
 */
package ru.gardetra.sbis.auth_social.adfs.presentation;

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
public final class AdfsFragment_MembersInjector implements MembersInjector<AdfsFragment> {
  private final Provider<AdfsVM> viewModelProvider;

  public AdfsFragment_MembersInjector(Provider<AdfsVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdfsFragment> create(Provider<AdfsVM> viewModelProvider) {
    return new AdfsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AdfsFragment instance) {
    // Calls get() on every injection, so repeated injections share one AdfsVM only if the provider
    // passed to create caches it.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.adfs.presentation.AdfsFragment.viewModel")
  public static void injectViewModel(AdfsFragment instance, AdfsVM viewModel) {
    // Writes the field directly, so viewModel must not be private. Any value already in the field
    // is replaced.
    instance.viewModel = viewModel;
  }
}
