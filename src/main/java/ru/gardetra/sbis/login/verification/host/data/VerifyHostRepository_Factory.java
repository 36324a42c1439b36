/*
 * Builds VerifyHostRepository objects for Dagger from three service wrappers and a
 * DispatcherProvider. The constructor stores the providers; get() pulls one value from each and
 * passes them to newInstance in constructor order (auth service, user service, person controller,
 * dispatchers).
 */
package ru.gardetra.sbis.login.verification.host.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;

/**
 * The empty scope metadata marks the binding as unscoped, so each get() builds a fresh repository
 * unless the caller caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyHostRepository_Factory implements Factory<VerifyHostRepository> {
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<DependencyProvider<PersonDetailedController>> personControllerProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public VerifyHostRepository_Factory(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<PersonDetailedController>> personControllerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.personControllerProvider = personControllerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VerifyHostRepository get() {
    // Provider order here differs from ContactsRepository_Factory: auth service comes first and
    // the person controller third, matching the VerifyHostRepository constructor.
    return newInstance(authServiceProvider.get(), userServiceProvider.get(), personControllerProvider.get(), dispatchersProvider.get());
  }

  public static VerifyHostRepository_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<PersonDetailedController>> personControllerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new VerifyHostRepository_Factory(authServiceProvider, userServiceProvider, personControllerProvider, dispatchersProvider);
  }

  // DaggerVerificationHostComponent does not go through this method; it calls the same constructor
  // directly with the same argument order and a new DispatcherProvider on each call.
  public static VerifyHostRepository newInstance(DependencyProvider<AuthService> authService,
      DependencyProvider<IUserService> userService,
      DependencyProvider<PersonDetailedController> personController,
      DispatcherProvider dispatchers) {
    return new VerifyHostRepository(authService, userService, personController, dispatchers);
  }
}
