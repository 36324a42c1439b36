/*
 * Fills the viewModel field of an EsiaFragment. The injector keeps a provider, asks it for a view
 * model each time injectMembers runs, and writes that value straight into the fragment's field.
 */
package ru.gardetra.sbis.auth_social.esia.presentation;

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
public final class EsiaFragment_MembersInjector implements MembersInjector<EsiaFragment> {
  private final Provider<EsiaViewModel> viewModelProvider;

  public EsiaFragment_MembersInjector(Provider<EsiaViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EsiaFragment> create(
      Provider<EsiaViewModel> viewModelProvider) {
    return new EsiaFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EsiaFragment instance) {
    // Whether repeated injections receive the same view model depends on the provider passed in,
    // not on this injector.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment.viewModel")
  public static void injectViewModel(EsiaFragment instance, EsiaViewModel viewModel) {
    // This is a direct field assignment, so the fragment's viewModel field must be visible from
    // this package.
    instance.viewModel = viewModel;
  }
}
