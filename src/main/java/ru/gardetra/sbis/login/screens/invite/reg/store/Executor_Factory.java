/*
 * Builds Executor objects for Dagger injection from four stored providers. Each get() asks every
 * provider for one value and passes the four results, in constructor order, to newInstance, which
 * calls the Executor constructor. Between calls, nothing is kept except the providers.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<InviteProcedure> procedureProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<InviteParams> paramsProvider;

  public Executor_Factory(Provider<InviteProcedure> procedureProvider,
      Provider<Validator> validatorProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<InviteParams> paramsProvider) {
    this.procedureProvider = procedureProvider;
    this.validatorProvider = validatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Executor get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // procedure, validator, dispatchers, params. An exception from any of them ends the call
    // before an Executor exists.
    return newInstance(procedureProvider.get(), validatorProvider.get(), dispatchersProvider.get(), paramsProvider.get());
  }

  // Only stores the providers. Nothing is resolved until get() runs.
  public static Executor_Factory create(Provider<InviteProcedure> procedureProvider,
      Provider<Validator> validatorProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<InviteParams> paramsProvider) {
    return new Executor_Factory(procedureProvider, validatorProvider, dispatchersProvider, paramsProvider);
  }

  // Lets callers that already hold all four dependencies build an Executor without going through
  // the providers.
  public static Executor newInstance(InviteProcedure procedure, Validator validator,
      DispatcherProvider dispatchers, InviteParams params) {
    return new Executor(procedure, validator, dispatchers, params);
  }
}
