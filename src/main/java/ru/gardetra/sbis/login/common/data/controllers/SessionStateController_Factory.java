/*
 * Supplies SessionStateController instances to Dagger from six providers: the auth and user
 * service wrappers, the session interactor, the dispatcher provider, the crash reporter and a
 * coroutine scope. create() only stores the providers. get() resolves every provider at call time
 * and passes the results to newInstance, which can also be called directly with ready values. The
 * metadata annotations record the PerApp scope and the AuthCoroutineScope qualifier for this
 * binding. The factory itself caches nothing, so every get() builds a new controller.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.AuthCrashlytics;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.common.di.AuthCoroutineScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStateController_Factory implements Factory<SessionStateController> {
  // Each field holds a Provider rather than a value, so a dependency is looked up only when get()
  // runs, not when the factory is built.
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AuthCrashlytics> crashlyticsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public SessionStateController_Factory(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AuthCrashlytics> crashlyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SessionStateController get() {
    // Each provider's get() runs once per call, in argument order. That order must match the
    // controller's constructor: services, interactor, dispatchers, crash reporter, scope.
    return newInstance(authServiceProvider.get(), userServiceProvider.get(), sessionInteractorProvider.get(), dispatchersProvider.get(), crashlyticsProvider.get(), scopeProvider.get());
  }

  public static SessionStateController_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AuthCrashlytics> crashlyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Returns a new factory holding the given providers; no provider is called here.
    return new SessionStateController_Factory(authServiceProvider, userServiceProvider, sessionInteractorProvider, dispatchersProvider, crashlyticsProvider, scopeProvider);
  }

  public static SessionStateController newInstance(
      DependencyProvider<AuthService> authServiceProvider,
      DependencyProvider<IUserService> userServiceProvider, SessionInteractor sessionInteractor,
      DispatcherProvider dispatchersProvider, AuthCrashlytics crashlyticsProvider,
      CoroutineScope scopeProvider) {
    // A plain constructor call with no checks of its own, so any validation of the arguments
    // happens in the controller.
    return new SessionStateController(authServiceProvider, userServiceProvider, sessionInteractor, dispatchersProvider, crashlyticsProvider, scopeProvider);
  }
}
