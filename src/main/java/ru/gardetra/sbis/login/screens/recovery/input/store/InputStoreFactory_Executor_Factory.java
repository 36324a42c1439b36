/*
 * Builds InputStoreFactory.Executor from five providers, one for each constructor argument, in the
 * order the Kotlin constructor declares them. get asks every provider again on each call, so each
 * Executor gets whatever the providers return at that moment. InputStoreFactory calls this through
 * its Provider inside executorFactory, so each created store gets its own Executor. The empty
 * ScopeMetadata shows that this binding carries no scope.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputStoreFactory_Executor_Factory implements Factory<InputStoreFactory.Executor> {
  private final Provider<RecoveryDelegate> recoveryDelegateProvider;

  private final Provider<ValidationRepository> validationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // Supplies the user whose id is sent for the minimum password length and whose current login
  // skips the availability request.
  private final Provider<UserInfo> userInfoProvider;

  public InputStoreFactory_Executor_Factory(Provider<RecoveryDelegate> recoveryDelegateProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<UserInfo> userInfoProvider) {
    this.recoveryDelegateProvider = recoveryDelegateProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public InputStoreFactory.Executor get() {
    // The argument order must match newInstance, which in turn follows the constructor order.
    return newInstance(recoveryDelegateProvider.get(), validationRepositoryProvider.get(), registrationRepositoryProvider.get(), dispatchersProvider.get(), userInfoProvider.get());
  }

  public static InputStoreFactory_Executor_Factory create(
      Provider<RecoveryDelegate> recoveryDelegateProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<UserInfo> userInfoProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new InputStoreFactory_Executor_Factory(recoveryDelegateProvider, validationRepositoryProvider, registrationRepositoryProvider, dispatchersProvider, userInfoProvider);
  }

  public static InputStoreFactory.Executor newInstance(RecoveryDelegate recoveryDelegate,
      ValidationRepository validationRepository, RegistrationRepository registrationRepository,
      DispatcherProvider dispatchers, UserInfo userInfo) {
    // Calls the constructor directly, for callers that already hold all five values.
    return new InputStoreFactory.Executor(recoveryDelegate, validationRepository, registrationRepository, dispatchers, userInfo);
  }
}
