/*
 * Builds the account-type Executor from three providers: the RegistrationProcedure that is told
 * which account type was chosen, the AuthConfig whose regTypes become the screen sections, and the
 * DispatcherProvider whose ui dispatcher the executor hands to its CoroutineExecutor superclass.
 * Each get reads all three once and passes them in that order; the DispatcherProvider is used only
 * for that superclass call and is not kept by the Executor.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<RegistrationProcedure> procedureProvider;

  private final Provider<AuthConfig> configProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public Executor_Factory(Provider<RegistrationProcedure> procedureProvider, Provider<AuthConfig> configProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.procedureProvider = procedureProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Executor get() {
    return newInstance(procedureProvider.get(), configProvider.get(), dispatchersProvider.get());
  }

  public static Executor_Factory create(Provider<RegistrationProcedure> procedureProvider, Provider<AuthConfig> configProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new Executor_Factory(procedureProvider, configProvider, dispatchersProvider);
  }

  public static Executor newInstance(RegistrationProcedure procedure, AuthConfig config, DispatcherProvider dispatchers) {
    return new Executor(procedure, config, dispatchers);
  }
}
