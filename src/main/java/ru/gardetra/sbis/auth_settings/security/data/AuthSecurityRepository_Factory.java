/*
 * Builds an AuthSecurityRepository from a DependencyProvider of IUserService and a
 * DispatcherProvider, each pulled from its own provider. Dagger calls get for every request.
 * create and newInstance keep the wiring of providers apart from the construction itself.
 */
package ru.gardetra.sbis.auth_settings.security.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthSecurityRepository_Factory implements Factory<AuthSecurityRepository> {
  /**
   * The repository receives the DependencyProvider wrapper rather than an IUserService instance,
   * as the generic type shows.
   */
  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AuthSecurityRepository_Factory(
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.userServiceProvider = userServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthSecurityRepository get() {
    // The providers are resolved in argument order, the user-service wrapper first, and a new
    // repository is built on each call.
    return newInstance(userServiceProvider.get(), dispatchersProvider.get());
  }

  public static AuthSecurityRepository_Factory create(
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AuthSecurityRepository_Factory(userServiceProvider, dispatchersProvider);
  }

  public static AuthSecurityRepository newInstance(
      DependencyProvider<IUserService> userService, DispatcherProvider dispatchers) {
    return new AuthSecurityRepository(userService, dispatchers);
  }
}
