/*
 * Sets the router and viewModel fields of a RegistrationDataFillingFragment from two javax.inject
 * providers. The constructor or create stores the providers, and injectMembers later asks each one
 * for an instance and assigns it through the static inject methods, router first and then
 * viewModel.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationDataFillingFragment_MembersInjector implements MembersInjector<RegistrationDataFillingFragment> {
  private final Provider<RegistrationDataFillingRouter> routerProvider;

  private final Provider<RegistrationDataFillingViewModel> viewModelProvider;

  public RegistrationDataFillingFragment_MembersInjector(
      Provider<RegistrationDataFillingRouter> routerProvider,
      Provider<RegistrationDataFillingViewModel> viewModelProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegistrationDataFillingFragment> create(
      Provider<RegistrationDataFillingRouter> routerProvider,
      Provider<RegistrationDataFillingViewModel> viewModelProvider) {
    return new RegistrationDataFillingFragment_MembersInjector(routerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationDataFillingFragment instance) {
    // Each call takes a new get() from the provider; whether that returns a fresh object or a
    // shared one depends on how the provider is bound.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the given router straight to the fragment's router field; the annotation records which
   * field this method writes.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment.router")
  public static void injectRouter(RegistrationDataFillingFragment instance,
      RegistrationDataFillingRouter router) {
    instance.router = router;
  }

  /**
   * Works like injectRouter but for viewModel; calling it again replaces the earlier value.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment.viewModel")
  public static void injectViewModel(RegistrationDataFillingFragment instance,
      RegistrationDataFillingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
