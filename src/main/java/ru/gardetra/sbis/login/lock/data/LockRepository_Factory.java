/*
 * Builds LockRepository instances for Dagger from five providers: four DependencyProvider wrappers
 * around service interfaces, and a CoroutineDispatcher. create captures the providers once. get
 * resolves every provider afresh and passes the results to newInstance, which calls the
 * LockRepository constructor directly. Nothing is cached here, so each get call yields a new
 * repository.
 */
package ru.gardetra.sbis.login.lock.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.user_service.generated.UserExtController;

/**
 * The metadata names the PerApp scope and the IoDispatcher qualifier, but get itself applies no
 * scoping and builds a new object on every call.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockRepository_Factory implements Factory<LockRepository> {
  // Providers are held rather than values, so each dependency is looked up only when get runs, not
  // when the factory is built.
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DependencyProvider<UserExtController>> userExtControllerProvider;

  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<DependencyProvider<ILockScreen>> lockServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LockRepository_Factory(Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<UserExtController>> userExtControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<ILockScreen>> lockServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userExtControllerProvider = userExtControllerProvider;
    this.userServiceProvider = userServiceProvider;
    this.lockServiceProvider = lockServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LockRepository get() {
    // Each provider's get runs once per call, in parameter order, and the values go straight to
    // the constructor with nothing kept.
    return newInstance(authServiceProvider.get(), userExtControllerProvider.get(), userServiceProvider.get(), lockServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static LockRepository_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<UserExtController>> userExtControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<ILockScreen>> lockServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LockRepository_Factory(authServiceProvider, userExtControllerProvider, userServiceProvider, lockServiceProvider, ioDispatcherProvider);
  }

  // Static, so callers that already hold the values can build a repository without any providers;
  // get also goes through here.
  public static LockRepository newInstance(DependencyProvider<AuthService> authService,
      DependencyProvider<UserExtController> userExtController,
      DependencyProvider<IUserService> userService, DependencyProvider<ILockScreen> lockService,
      CoroutineDispatcher ioDispatcher) {
    return new LockRepository(authService, userExtController, userService, lockService, ioDispatcher);
  }
}
