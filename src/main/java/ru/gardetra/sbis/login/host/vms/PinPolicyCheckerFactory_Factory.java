/*
 * Builds PinPolicyCheckerFactory objects for a Dagger graph from six providers: the auth
 * interactor, wrappers for the auth service and the auth router, the session state controller, the
 * auth dependency and coroutine dispatchers. get resolves each provider in parameter order and
 * passes the results to newInstance, which calls the constructor. The auth service and router stay
 * behind DependencyProvider wrappers, so this factory hands over the wrappers and never obtains
 * the service or router objects itself. No scope is declared, so each get builds a new instance.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.service.AuthInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class PinPolicyCheckerFactory_Factory implements Factory<PinPolicyCheckerFactory> {
  private final Provider<AuthInteractor> interactorProvider;

  /**
   * Provider.get here yields the DependencyProvider wrapper, not an AuthService; resolving the
   * service is left to whoever calls the wrapper later.
   */
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DependencyProvider<InterfaceAuthRouter>> authRouterProvider;

  private final Provider<SessionStateController> sessionStateControllerProvider;

  private final Provider<AuthDependency> dependencyProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public PinPolicyCheckerFactory_Factory(Provider<AuthInteractor> interactorProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<InterfaceAuthRouter>> authRouterProvider,
      Provider<SessionStateController> sessionStateControllerProvider,
      Provider<AuthDependency> dependencyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.interactorProvider = interactorProvider;
    this.authServiceProvider = authServiceProvider;
    this.authRouterProvider = authRouterProvider;
    this.sessionStateControllerProvider = sessionStateControllerProvider;
    this.dependencyProvider = dependencyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Arguments are evaluated left to right, so the interactor provider is asked first and the
   * dispatcher provider last.
   */
  @Override
  public PinPolicyCheckerFactory get() {
    return newInstance(interactorProvider.get(), authServiceProvider.get(), authRouterProvider.get(), sessionStateControllerProvider.get(), dependencyProvider.get(), dispatchersProvider.get());
  }

  public static PinPolicyCheckerFactory_Factory create(
      Provider<AuthInteractor> interactorProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<InterfaceAuthRouter>> authRouterProvider,
      Provider<SessionStateController> sessionStateControllerProvider,
      Provider<AuthDependency> dependencyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PinPolicyCheckerFactory_Factory(interactorProvider, authServiceProvider, authRouterProvider, sessionStateControllerProvider, dependencyProvider, dispatchersProvider);
  }

  /**
   * Parameter order matches the constructor. Both wrapper parameters share the DependencyProvider
   * type and are told apart only by their type argument, which the compiler checks.
   */
  public static PinPolicyCheckerFactory newInstance(AuthInteractor interactor,
      DependencyProvider<AuthService> authService,
      DependencyProvider<InterfaceAuthRouter> authRouter,
      SessionStateController sessionStateController, AuthDependency dependency,
      DispatcherProvider dispatchers) {
    return new PinPolicyCheckerFactory(interactor, authService, authRouter, sessionStateController, dependency, dispatchers);
  }
}
