/*
 * Builds the phone confirmation screen's Executor from five providers: the registration procedure,
 * the auth procedure, the auth interactor, the validation repository and the coroutine
 * dispatchers. get() asks each provider once per call, in field order, and passes the results by
 * position to newInstance, which calls the Executor constructor directly. create and the public
 * constructor produce the same factory; create is the static entry point.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.service.AuthInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  /**
   * One Executor needs both a registration procedure and an auth procedure, and neither is
   * optional here. A graph lacking either binding cannot use this factory.
   */
  private final Provider<RegistrationProcedure> regProcedureProvider;

  private final Provider<AuthProcedure> authProcedureProvider;

  private final Provider<AuthInteractor> interactorProvider;

  private final Provider<ValidationRepository> validationRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public Executor_Factory(Provider<RegistrationProcedure> regProcedureProvider,
      Provider<AuthProcedure> authProcedureProvider, Provider<AuthInteractor> interactorProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.regProcedureProvider = regProcedureProvider;
    this.authProcedureProvider = authProcedureProvider;
    this.interactorProvider = interactorProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Executor get() {
    // All five values are fetched fresh on each call. Their order must match newInstance's
    // parameter order, which in turn matches the Executor constructor.
    return newInstance(regProcedureProvider.get(), authProcedureProvider.get(), interactorProvider.get(), validationRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static Executor_Factory create(Provider<RegistrationProcedure> regProcedureProvider,
      Provider<AuthProcedure> authProcedureProvider, Provider<AuthInteractor> interactorProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new Executor_Factory(regProcedureProvider, authProcedureProvider, interactorProvider, validationRepositoryProvider, dispatchersProvider);
  }

  /**
   * Despite their names, these parameters are plain objects, not Provider wrappers. They are
   * forwarded in the same order to the Executor constructor.
   */
  public static Executor newInstance(RegistrationProcedure regProcedureProvider,
      AuthProcedure authProcedureProvider, AuthInteractor interactorProvider,
      ValidationRepository validationRepositoryProvider, DispatcherProvider dispatchersProvider) {
    return new Executor(regProcedureProvider, authProcedureProvider, interactorProvider, validationRepositoryProvider, dispatchersProvider);
  }
}
