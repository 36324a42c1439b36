/*
 * Dagger injector that fills SecurityFragment's viewModel field. injectMembers asks the provider
 * for a SecurityViewModel on every call and hands it to the static injectViewModel. That method
 * assigns the field directly, so the field cannot be private. create only wraps the provider.
 */
package ru.gardetra.sbis.auth_settings.security.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<SecurityViewModel> viewModelProvider;

  public SecurityFragment_MembersInjector(Provider<SecurityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<SecurityViewModel> viewModelProvider) {
    return new SecurityFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment.viewModel")
  public static void injectViewModel(SecurityFragment instance, SecurityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
