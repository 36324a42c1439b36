/*
 * Fills the viewModel, router and authConfig fields of a BiometrySetupFragment from three
 * providers. injectMembers calls get on each provider in that order on every call, so an uncached
 * provider hands over a fresh object each time. Each static inject method assigns only one field
 * and can be called alone, as DaggerBioSetupComponent does with its own providers.
 */
package ru.gardetra.sbis.login.screens.biometric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BiometrySetupFragment_MembersInjector implements MembersInjector<BiometrySetupFragment> {
  private final Provider<BiometrySetupVM> viewModelProvider;

  private final Provider<BiometrySetupRouter> routerProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public BiometrySetupFragment_MembersInjector(Provider<BiometrySetupVM> viewModelProvider,
      Provider<BiometrySetupRouter> routerProvider, Provider<AuthConfig> authConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static MembersInjector<BiometrySetupFragment> create(
      Provider<BiometrySetupVM> viewModelProvider, Provider<BiometrySetupRouter> routerProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new BiometrySetupFragment_MembersInjector(viewModelProvider, routerProvider, authConfigProvider);
  }

  // No null checks happen here; whatever a provider returns, including null, is written straight
  // into the field.
  @Override
  public void injectMembers(BiometrySetupFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
  }

  // The field is assigned directly, so it must stay visible from this package; the annotation
  // records which field this method writes.
  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment.viewModel")
  public static void injectViewModel(BiometrySetupFragment instance, BiometrySetupVM viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment.router")
  public static void injectRouter(BiometrySetupFragment instance, BiometrySetupRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment.authConfig")
  public static void injectAuthConfig(BiometrySetupFragment instance, AuthConfig authConfig) {
    instance.authConfig = authConfig;
  }
}
