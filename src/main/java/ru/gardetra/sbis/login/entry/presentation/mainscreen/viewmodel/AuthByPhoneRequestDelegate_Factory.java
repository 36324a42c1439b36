/*
 * Builds an AuthByPhoneRequestDelegate from an AuthenticationProcedure taken from a provider. get
 * asks the provider for the procedure and passes it to the static newInstance, which just calls
 * the constructor. create wraps a provider for Dagger's graph. The FragmentScope named in
 * ScopeMetadata is not enforced here: this class makes a new delegate on every get, so keeping one
 * per fragment is left to whatever wraps it.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class AuthByPhoneRequestDelegate_Factory implements Factory<AuthByPhoneRequestDelegate> {
  private final Provider<AuthenticationProcedure> authProcedureProvider;

  public AuthByPhoneRequestDelegate_Factory(
      Provider<AuthenticationProcedure> authProcedureProvider) {
    this.authProcedureProvider = authProcedureProvider;
  }

  @Override
  public AuthByPhoneRequestDelegate get() {
    // The procedure is fetched at this point, not at factory creation, so each get sees whatever
    // the provider returns now.
    return newInstance(authProcedureProvider.get());
  }

  public static AuthByPhoneRequestDelegate_Factory create(
      Provider<AuthenticationProcedure> authProcedureProvider) {
    return new AuthByPhoneRequestDelegate_Factory(authProcedureProvider);
  }

  public static AuthByPhoneRequestDelegate newInstance(AuthenticationProcedure authProcedure) {
    return new AuthByPhoneRequestDelegate(authProcedure);
  }
}
