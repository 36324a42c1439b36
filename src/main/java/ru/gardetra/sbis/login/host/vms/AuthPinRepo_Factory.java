/*
 * Builds AuthPinRepo objects for a Dagger graph from providers held in fields: the three
 * procedures, the auth interactor and a SavedStateHandle. get resolves them and passes them to
 * newInstance, which runs the constructor. No scope is declared, so each get call yields a fresh
 * AuthPinRepo, and the saved-state handle is whatever the handle provider returns at that moment.
 */
package ru.gardetra.sbis.login.host.vms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.service.AuthInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class AuthPinRepo_Factory implements Factory<AuthPinRepo> {
  private final Provider<AuthProcedure> authProcedureProvider;

  private final Provider<RegistrationProcedure> regProcedureProvider;

  private final Provider<InviteProcedure> inviteProcedureProvider;

  private final Provider<AuthInteractor> interactorProvider;

  /**
   * Unlike the factory for AuthPinRepoFactory, this factory takes no host fragment and instead
   * needs a SavedStateHandle as its last dependency.
   */
  private final Provider<SavedStateHandle> handleProvider;

  public AuthPinRepo_Factory(Provider<AuthProcedure> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthInteractor> interactorProvider, Provider<SavedStateHandle> handleProvider) {
    this.authProcedureProvider = authProcedureProvider;
    this.regProcedureProvider = regProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
    this.interactorProvider = interactorProvider;
    this.handleProvider = handleProvider;
  }

  /**
   * Provider calls run left to right in parameter order, ending with the saved-state handle.
   */
  @Override
  public AuthPinRepo get() {
    return newInstance(authProcedureProvider.get(), regProcedureProvider.get(), inviteProcedureProvider.get(), interactorProvider.get(), handleProvider.get());
  }

  public static AuthPinRepo_Factory create(Provider<AuthProcedure> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthInteractor> interactorProvider, Provider<SavedStateHandle> handleProvider) {
    return new AuthPinRepo_Factory(authProcedureProvider, regProcedureProvider, inviteProcedureProvider, interactorProvider, handleProvider);
  }

  /**
   * Argument order must match the AuthPinRepo constructor: the procedures first, then the
   * interactor, then the handle.
   */
  public static AuthPinRepo newInstance(AuthProcedure authProcedure,
      RegistrationProcedure regProcedure, InviteProcedure inviteProcedure,
      AuthInteractor interactor, SavedStateHandle handle) {
    return new AuthPinRepo(authProcedure, regProcedure, inviteProcedure, interactor, handle);
  }
}
