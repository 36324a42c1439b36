/*
 * Dagger factory for Executor, which is wired from six dependencies: a validation repository,
 * registration, invite and auth procedures, a dispatcher provider and a CredsCaseProvider. create
 * and the constructor only store the six providers. Each get() call asks every provider for a
 * value and hands them, in a fixed order, to newInstance, which runs the Executor constructor. No
 * instance is kept here, so each get() constructs a new Executor.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsCaseProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<ValidationRepository> validationRepositoryProvider;

  private final Provider<RegistrationProcedure> regProcedureProvider;

  private final Provider<InviteProcedure> inviteProcedureProvider;

  private final Provider<AuthProcedure> authProcedureProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // Despite the name, this holds a Provider of CredsCaseProvider, and get() unwraps it once per
  // Executor built.
  private final Provider<CredsCaseProvider> caseProvider;

  public Executor_Factory(Provider<ValidationRepository> validationRepositoryProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthProcedure> authProcedureProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CredsCaseProvider> caseProvider) {
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.regProcedureProvider = regProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
    this.authProcedureProvider = authProcedureProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.caseProvider = caseProvider;
  }

  @Override
  public Executor get() {
    // Argument order must match the Executor constructor's parameter list; because all six types
    // differ, a mismatch here or in newInstance fails to compile rather than silently swapping
    // values.
    return newInstance(validationRepositoryProvider.get(), regProcedureProvider.get(), inviteProcedureProvider.get(), authProcedureProvider.get(), dispatchersProvider.get(), caseProvider.get());
  }

  public static Executor_Factory create(Provider<ValidationRepository> validationRepositoryProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthProcedure> authProcedureProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CredsCaseProvider> caseProvider) {
    return new Executor_Factory(validationRepositoryProvider, regProcedureProvider, inviteProcedureProvider, authProcedureProvider, dispatchersProvider, caseProvider);
  }

  // Static entry point for callers that already hold the six dependencies; it skips the provider
  // fields entirely and just runs the constructor.
  public static Executor newInstance(ValidationRepository validationRepository,
      RegistrationProcedure regProcedure, InviteProcedure inviteProcedure,
      AuthProcedure authProcedure, DispatcherProvider dispatchers, CredsCaseProvider caseProvider) {
    return new Executor(validationRepository, regProcedure, inviteProcedure, authProcedure, dispatchers, caseProvider);
  }
}
