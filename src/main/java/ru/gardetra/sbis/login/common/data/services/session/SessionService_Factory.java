/*
 * Supplies SessionService instances from four dependency-provider wrappers: user service, client
 * service, user extension controller and auth service. create() only stores the providers. get()
 * resolves each one once and hands them, in that order, to newInstance, which calls the
 * constructor directly. No scope is recorded and nothing is cached, so every get() yields a
 * separate service, while the wrappers' sharing depends on how their providers are scoped.
 */
package ru.gardetra.sbis.login.common.data.services.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.user_service.generated.IClientService;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.user_service.generated.UserExtController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionService_Factory implements Factory<SessionService> {
  // Storing Providers defers resolving the wrapped dependencies until get() is called.
  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<DependencyProvider<IClientService>> clientServiceProvider;

  private final Provider<DependencyProvider<UserExtController>> userExtProvider;

  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public SessionService_Factory(Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<IClientService>> clientServiceProvider,
      Provider<DependencyProvider<UserExtController>> userExtProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.userExtProvider = userExtProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public SessionService get() {
    // The arguments are positional and must stay in the same order as SessionService's
    // constructor. Each provider is asked exactly once per call.
    return newInstance(userServiceProvider.get(), clientServiceProvider.get(), userExtProvider.get(), authServiceProvider.get());
  }

  public static SessionService_Factory create(
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<IClientService>> clientServiceProvider,
      Provider<DependencyProvider<UserExtController>> userExtProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider) {
    return new SessionService_Factory(userServiceProvider, clientServiceProvider, userExtProvider, authServiceProvider);
  }

  public static SessionService newInstance(DependencyProvider<IUserService> userServiceProvider,
      DependencyProvider<IClientService> clientServiceProvider,
      DependencyProvider<UserExtController> userExtProvider,
      DependencyProvider<AuthService> authServiceProvider) {
    // Can be called directly with ready wrappers, bypassing the providers; no null checks happen
    // here.
    return new SessionService(userServiceProvider, clientServiceProvider, userExtProvider, authServiceProvider);
  }
}
