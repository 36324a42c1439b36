/*
 * Builds RecoveryFactory objects for a Dagger graph from three providers: the password recovery
 * repository, a phone validator and coroutine dispatchers. get resolves them in that order and
 * passes them to newInstance, which calls the constructor; create wraps the providers. No scope is
 * declared, so each get returns a new RecoveryFactory.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class RecoveryFactory_Factory implements Factory<RecoveryFactory> {
  private final Provider<PasswordRecoveryRepository> recoveryRepositoryProvider;

  /**
   * Typed only as Validator, with no qualifier recorded, so the graph supplies its unqualified
   * Validator binding here.
   */
  private final Provider<Validator> phoneValidatorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public RecoveryFactory_Factory(Provider<PasswordRecoveryRepository> recoveryRepositoryProvider,
      Provider<Validator> phoneValidatorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.recoveryRepositoryProvider = recoveryRepositoryProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The validator is resolved between the repository and the dispatchers, following Java's
   * left-to-right argument evaluation.
   */
  @Override
  public RecoveryFactory get() {
    return newInstance(recoveryRepositoryProvider.get(), phoneValidatorProvider.get(), dispatchersProvider.get());
  }

  public static RecoveryFactory_Factory create(
      Provider<PasswordRecoveryRepository> recoveryRepositoryProvider,
      Provider<Validator> phoneValidatorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new RecoveryFactory_Factory(recoveryRepositoryProvider, phoneValidatorProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all three values.
   */
  public static RecoveryFactory newInstance(PasswordRecoveryRepository recoveryRepository,
      Validator phoneValidator, DispatcherProvider dispatchers) {
    return new RecoveryFactory(recoveryRepository, phoneValidator, dispatchers);
  }
}
