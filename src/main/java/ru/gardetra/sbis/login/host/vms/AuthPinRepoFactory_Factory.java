/*
 * Builds AuthPinRepoFactory objects for a Dagger graph from five injected providers: the host
 * fragment, the auth, registration and invite procedures, and the auth interactor. The static
 * create method wraps the providers. get resolves each one and hands the values to newInstance,
 * which calls the constructor. No scope is declared, so each get call builds a new
 * AuthPinRepoFactory.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.service.AuthInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class AuthPinRepoFactory_Factory implements Factory<AuthPinRepoFactory> {
  private final Provider<HostFragment> fragmentProvider;

  private final Provider<AuthProcedure> authProcedureProvider;

  private final Provider<RegistrationProcedure> regProcedureProvider;

  private final Provider<InviteProcedure> inviteProcedureProvider;

  private final Provider<AuthInteractor> interactorProvider;

  public AuthPinRepoFactory_Factory(Provider<HostFragment> fragmentProvider,
      Provider<AuthProcedure> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthInteractor> interactorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.authProcedureProvider = authProcedureProvider;
    this.regProcedureProvider = regProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in this order:
   * fragment, auth, registration, invite, interactor. A provider with side effects sees that
   * order.
   */
  @Override
  public AuthPinRepoFactory get() {
    return newInstance(fragmentProvider.get(), authProcedureProvider.get(), regProcedureProvider.get(), inviteProcedureProvider.get(), interactorProvider.get());
  }

  public static AuthPinRepoFactory_Factory create(Provider<HostFragment> fragmentProvider,
      Provider<AuthProcedure> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthInteractor> interactorProvider) {
    return new AuthPinRepoFactory_Factory(fragmentProvider, authProcedureProvider, regProcedureProvider, inviteProcedureProvider, interactorProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold the five values can skip the
   * providers.
   */
  public static AuthPinRepoFactory newInstance(HostFragment fragment,
      AuthProcedure authProcedure, RegistrationProcedure regProcedure,
      InviteProcedure inviteProcedure, AuthInteractor interactor) {
    return new AuthPinRepoFactory(fragment, authProcedure, regProcedure, inviteProcedure, interactor);
  }
}
