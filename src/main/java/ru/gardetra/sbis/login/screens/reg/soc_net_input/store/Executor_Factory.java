/*
 * Produces the Executor for the social-network input screen from five dependencies: a
 * RegistrationProcedure, an AuthenticationRepository, a Validator, a DispatcherProvider and
 * SocInputScreenArgs. Each is held as a provider and resolved only when get runs, so this factory
 * can exist before those values do. The screen arguments can also differ per request if their
 * provider allows it. get hands all five values to newInstance, which is the only call to the
 * Executor constructor.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Executor_Factory implements Factory<Executor> {
  // Providers are stored in the constructor's argument order. get and newInstance rely on the same
  // order, so reordering the Executor constructor parameters means updating all three places.
  private final Provider<RegistrationProcedure> procedureProvider;

  private final Provider<AuthenticationRepository> repoProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<SocInputScreenArgs> argsProvider;

  public Executor_Factory(Provider<RegistrationProcedure> procedureProvider,
      Provider<AuthenticationRepository> repoProvider, Provider<Validator> validatorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<SocInputScreenArgs> argsProvider) {
    this.procedureProvider = procedureProvider;
    this.repoProvider = repoProvider;
    this.validatorProvider = validatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public Executor get() {
    // The providers are called left to right, procedure first and args last; if one throws, the
    // later ones are not called and no Executor is built.
    return newInstance(procedureProvider.get(), repoProvider.get(), validatorProvider.get(), dispatchersProvider.get(), argsProvider.get());
  }

  public static Executor_Factory create(Provider<RegistrationProcedure> procedureProvider,
      Provider<AuthenticationRepository> repoProvider, Provider<Validator> validatorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<SocInputScreenArgs> argsProvider) {
    return new Executor_Factory(procedureProvider, repoProvider, validatorProvider, dispatchersProvider, argsProvider);
  }

  // Can be used without providers, for example to build an Executor from values already at hand.
  public static Executor newInstance(RegistrationProcedure procedure,
      AuthenticationRepository repo, Validator validator, DispatcherProvider dispatchers,
      SocInputScreenArgs args) {
    return new Executor(procedure, repo, validator, dispatchers, args);
  }
}
