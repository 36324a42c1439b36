/*
 * Builds an EntrySocialRequestDelegate from a LoginObservable, a PasswordOrCodeObservable and an
 * Automate, each taken from its own provider. get asks the three providers once each and passes
 * the values to newInstance, which calls the constructor in that argument order. The FragmentScope
 * in ScopeMetadata is only recorded here. This factory makes a new delegate per get, so sharing
 * one per fragment happens outside it.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class EntrySocialRequestDelegate_Factory implements Factory<EntrySocialRequestDelegate> {
  private final Provider<LoginObservable> loginProvider;

  private final Provider<PasswordOrCodeObservable> passwordOrCodeProvider;

  /**
   * Feeds the constructor's loginAutomate argument. Its type is the same Automate that
   * Automate_Factory builds.
   */
  private final Provider<Automate> loginAutomateProvider;

  public EntrySocialRequestDelegate_Factory(Provider<LoginObservable> loginProvider,
      Provider<PasswordOrCodeObservable> passwordOrCodeProvider,
      Provider<Automate> loginAutomateProvider) {
    this.loginProvider = loginProvider;
    this.passwordOrCodeProvider = passwordOrCodeProvider;
    this.loginAutomateProvider = loginAutomateProvider;
  }

  @Override
  public EntrySocialRequestDelegate get() {
    // The argument order must match the constructor: login, then password-or-code, then the
    // Automate. The first two have different types, so a swap would not compile.
    return newInstance(loginProvider.get(), passwordOrCodeProvider.get(), loginAutomateProvider.get());
  }

  public static EntrySocialRequestDelegate_Factory create(Provider<LoginObservable> loginProvider,
      Provider<PasswordOrCodeObservable> passwordOrCodeProvider,
      Provider<Automate> loginAutomateProvider) {
    return new EntrySocialRequestDelegate_Factory(loginProvider, passwordOrCodeProvider, loginAutomateProvider);
  }

  public static EntrySocialRequestDelegate newInstance(LoginObservable login,
      PasswordOrCodeObservable passwordOrCode, Automate loginAutomate) {
    return new EntrySocialRequestDelegate(login, passwordOrCode, loginAutomate);
  }
}
