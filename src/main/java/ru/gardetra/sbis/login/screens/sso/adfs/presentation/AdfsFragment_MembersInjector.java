/*
 * Fills the router and viewModel fields of an already built AdfsFragment from two Providers. The
 * Providers are stored when the injector is created. Each injectMembers call asks each Provider
 * for a value and passes it to a static setter, router first and then viewModel.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdfsFragment_MembersInjector implements MembersInjector<AdfsFragment> {
  private final Provider<AdfsRouter> routerProvider;

  private final Provider<AdfsVM> viewModelProvider;

  public AdfsFragment_MembersInjector(Provider<AdfsRouter> routerProvider,
      Provider<AdfsVM> viewModelProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdfsFragment> create(Provider<AdfsRouter> routerProvider,
      Provider<AdfsVM> viewModelProvider) {
    return new AdfsFragment_MembersInjector(routerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdfsFragment instance) {
    // Both get calls run on every injection, so each fragment receives whatever the Providers
    // return at that moment.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment.router")
  public static void injectRouter(AdfsFragment instance, AdfsRouter router) {
    // Assigns the field directly, so AdfsFragment.router must stay visible to this package and
    // must not be private.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment.viewModel")
  public static void injectViewModel(AdfsFragment instance, AdfsVM viewModel) {
    instance.viewModel = viewModel;
  }
}
