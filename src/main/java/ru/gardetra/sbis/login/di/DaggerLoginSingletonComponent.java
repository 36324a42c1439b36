/*
 * Dagger component that assembles the login module's shared objects from five caller-supplied
 * inputs. Factory.create null-checks those inputs and builds LoginSingletonComponentImpl, whose
 * initialize wires providers in dependency order. Inputs are wrapped in InstanceFactory, and most
 * bindings go through DoubleCheck, so each is built lazily on its first get() and then reused. The
 * getters are the only way out: most call a provider, while config, dependency and context return
 * the stored inputs directly. getCrashlytics builds a new object each time.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.AuthCrashlytics;
import ru.gardetra.sbis.login.common.AuthCrashlytics_Factory;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController_Factory;
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.services.session.SessionService_Factory;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.data.storage.Prefs_Factory;
import ru.gardetra.sbis.login.common.domain.interactor.session.AuthEventPostponer_Factory;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor_Factory;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.host.data.HostService_Factory;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.flashcall.FlashCallHandle;
import ru.gardetra.sbis.login.flashcall.FlashCallHandle_Factory;
import ru.gardetra.sbis.login.service.AuthInteractor;
import ru.gardetra.sbis.login.utils.AuthInitializer;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;
import ru.gardetra.sbis.user_service.generated.IClientService;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.user_service.generated.UserExtController;
import ru.gardetra.sbis.verification_decl.AuthInterceptor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerLoginSingletonComponent {
  /**
   * Private, so instances come only through factory().
   */
  private DaggerLoginSingletonComponent() {
  }

  /**
   * Each call returns a new Factory, and each create on it builds a separate object graph with its
   * own cached instances.
   */
  public static LoginSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LoginSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public LoginSingletonComponent create(Application context, AuthConfig config,
        AuthDependency dependency, CoroutineScope scope, AuthInterceptor authInterceptor) {
      // Preconditions.checkNotNull throws NullPointerException, so a null input fails here rather
      // than on a later get().
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(scope);
      Preconditions.checkNotNull(authInterceptor);
      // A new LoginSingletonModule is created per component, and the module factories below call
      // its provide methods on it.
      return new LoginSingletonComponentImpl(new LoginSingletonModule(), context, config, dependency, scope, authInterceptor);
    }
  }

  public static final class LoginSingletonComponentImpl implements LoginSingletonComponent {
    private final Application application;

    private final AuthConfig authConfig;

    private final AuthDependency authDependency;

    private final LoginSingletonComponentImpl loginSingletonComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and stays null until then, so no getter
     * may run before construction finishes.
     */
    private Provider<Application> applicationProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<DependencyProvider<IClientService>> provideClientsControllerProvider;

    private Provider<DependencyProvider<UserExtController>> provideUserExtControllerProvider;

    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;

    /**
     * Unlike most fields, this provider is not wrapped in DoubleCheck, so each get() builds a new
     * SessionService.
     */
    private Provider<SessionService> sessionServiceProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<SessionRepositoryImpl> provideSessionRepositoryProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<SessionInteractor> sessionInteractorProvider;

    private Provider<CoroutineScope> scopeProvider;

    private Provider<SessionStateController> sessionStateControllerProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<ApiService.Provider> provideApiServiceProvider;

    private Provider<AuthDependency> authDependencyProvider;

    private Provider<HostRepository> provideHostRepositoryProvider;

    private Provider<HostInteractor> hostInteractorProvider;

    private Provider<AuthConfig> authConfigProvider;

    private Provider<AuthInteractor> provideAuthInteractorProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<UnauthorizedEventController> unauthorizedEventControllerProvider;

    private Provider<DependencyProvider<RestartCallbackManager>> provideRestartCallbackManagerProvider;

    private Provider<RestartAppController> restartAppControllerProvider;

    private Provider<ClipboardManager> provideClipboardManagerProvider;

    private Provider<AuthCommonDependency> provideCommonDependencyProvider;

    private Provider<AuthInitializer> provideInitializerProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<AuthHostFragmentProvider> provideRootScreenProvider;

    private Provider<FlashCallHandle> flashCallHandleProvider;

    private LoginSingletonComponentImpl(LoginSingletonModule loginSingletonModuleParam,
        Application contextParam, AuthConfig configParam, AuthDependency dependencyParam,
        CoroutineScope scopeParam, AuthInterceptor authInterceptorParam) {
      this.application = contextParam;
      this.authConfig = configParam;
      this.authDependency = dependencyParam;
      // Called from the constructor, so every provider field is set before the component is
      // returned.
      initialize(loginSingletonModuleParam, contextParam, configParam, dependencyParam, scopeParam, authInterceptorParam);

    }

    private void initialize(final LoginSingletonModule loginSingletonModuleParam,
        final Application contextParam, final AuthConfig configParam,
        final AuthDependency dependencyParam, final CoroutineScope scopeParam,
        final AuthInterceptor authInterceptorParam) {
      // InstanceFactory hands back the exact object passed in on every get().
      this.applicationProvider = InstanceFactory.create(contextParam);
      // DoubleCheck caches the first result, so later get() calls, including from other providers,
      // receive the same instance.
      this.provideUserServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideUserServiceFactory.create(loginSingletonModuleParam));
      this.provideClientsControllerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideClientsControllerFactory.create(loginSingletonModuleParam));
      this.provideUserExtControllerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideUserExtControllerFactory.create(loginSingletonModuleParam));
      this.provideAuthServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideAuthServiceFactory.create(loginSingletonModuleParam));
      // Not cached, but its only consumer is the cached session repository, so in practice one
      // SessionService is built per component.
      this.sessionServiceProvider = SessionService_Factory.create(provideUserServiceProvider, provideClientsControllerProvider, provideUserExtControllerProvider, provideAuthServiceProvider);
      this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(applicationProvider));
      // Both sessionServiceProvider and prefsProvider must be assigned above this line, because
      // the factory captures the provider references as they are at this point.
      this.provideSessionRepositoryProvider = DoubleCheck.provider(LoginSingletonModule_ProvideSessionRepositoryFactory.create(loginSingletonModuleParam, sessionServiceProvider, prefsProvider));
      this.authInterceptorProvider = InstanceFactory.create(authInterceptorParam);
      // AuthEventPostponer_Factory is unscoped, so a new postponer is made each time a
      // SessionInteractor is built; the DoubleCheck wrapper keeps that to once.
      this.sessionInteractorProvider = DoubleCheck.provider(SessionInteractor_Factory.create(applicationProvider, provideSessionRepositoryProvider, prefsProvider, AuthEventPostponer_Factory.create(), authInterceptorProvider));
      this.scopeProvider = InstanceFactory.create(scopeParam);
      // scopeProvider must be assigned on the previous line first; the dispatcher and crashlytics
      // factories are unscoped and supply fresh objects to this one cached controller.
      this.sessionStateControllerProvider = DoubleCheck.provider(SessionStateController_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, sessionInteractorProvider, DispatcherProvider_Factory.create(), AuthCrashlytics_Factory.create(), scopeProvider));
      // The cookie manager depends on the session interactor, so getting it first also builds the
      // session repository, prefs and services behind it.
      this.provideCookieManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideCookieManagerFactory.create(loginSingletonModuleParam, sessionInteractorProvider, applicationProvider));
      this.authDependencyProvider = InstanceFactory.create(dependencyParam);
      // authDependencyProvider is assigned just above because this and several later module
      // factories read it.
      this.provideApiServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideApiServiceFactory.create(loginSingletonModuleParam, authDependencyProvider));
      // Combines the cached cookie manager and API service provider with a new HostService from
      // its unscoped factory.
      this.provideHostRepositoryProvider = DoubleCheck.provider(LoginSingletonModule_ProvideHostRepositoryFactory.create(loginSingletonModuleParam, provideCookieManagerProvider, HostService_Factory.create(), provideApiServiceProvider));
      this.hostInteractorProvider = DoubleCheck.provider(HostInteractor_Factory.create(provideHostRepositoryProvider, DispatcherProvider_Factory.create(), scopeProvider));
      this.authConfigProvider = InstanceFactory.create(configParam);
      // Takes the stored config and scope and a dispatcher provider from its unscoped factory.
      this.provideAuthInteractorProvider = DoubleCheck.provider(LoginSingletonModule_ProvideAuthInteractorFactory.create(loginSingletonModuleParam, authDependencyProvider, authConfigProvider, scopeProvider, DispatcherProvider_Factory.create()));
      // The first getLoginInterface call builds the session interactor, session state controller
      // and auth interactor if they do not exist yet, then reuses them.
      this.provideLoginInterfaceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideLoginInterfaceFactory.create(loginSingletonModuleParam, authDependencyProvider, sessionInteractorProvider, sessionStateControllerProvider, authConfigProvider, prefsProvider, provideAuthInteractorProvider));
      this.unauthorizedEventControllerProvider = DoubleCheck.provider(UnauthorizedEventController_Factory.create(sessionInteractorProvider));
      this.provideRestartCallbackManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideRestartCallbackManagerFactory.create(loginSingletonModuleParam));
      this.restartAppControllerProvider = DoubleCheck.provider(RestartAppController_Factory.create(provideRestartCallbackManagerProvider, applicationProvider, DispatcherProvider_Factory.create()));
      this.provideClipboardManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideClipboardManagerFactory.create(loginSingletonModuleParam, applicationProvider));
      this.provideCommonDependencyProvider = DoubleCheck.provider(LoginSingletonModule_ProvideCommonDependencyFactory.create(loginSingletonModuleParam, authDependencyProvider));
      // The first getInitializer call builds all four controllers it depends on; each stays shared
      // with the matching getter.
      this.provideInitializerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideInitializerFactory.create(loginSingletonModuleParam, sessionInteractorProvider, sessionStateControllerProvider, unauthorizedEventControllerProvider, restartAppControllerProvider));
      this.provideNetworkUtilsProvider = DoubleCheck.provider(LoginSingletonModule_ProvideNetworkUtilsFactory.create(loginSingletonModuleParam, authDependencyProvider));
      // Depends only on the module instance.
      this.provideRootScreenProvider = DoubleCheck.provider(LoginSingletonModule_ProvideRootScreenProviderFactory.create(loginSingletonModuleParam));
      this.flashCallHandleProvider = DoubleCheck.provider(FlashCallHandle_Factory.create(applicationProvider));
    }

    @Override
    public Prefs getPrefs() {
      // The first call creates and caches Prefs from the application; later calls return the same
      // object.
      return prefsProvider.get();
    }

    @Override
    public SessionStateController getSessionStateController() {
      return sessionStateControllerProvider.get();
    }

    @Override
    public AuthInitializer getInitializer() {
      return provideInitializerProvider.get();
    }

    @Override
    public AuthConfig getConfig() {
      // Returns the stored input directly, the same object authConfigProvider supplies.
      return authConfig;
    }

    @Override
    public AuthInteractor getInteractor() {
      return provideAuthInteractorProvider.get();
    }

    @Override
    public CookieManager getCookieManager() {
      return provideCookieManagerProvider.get();
    }

    @Override
    public UnauthorizedEventController getUnauthorizedEventController() {
      return unauthorizedEventControllerProvider.get();
    }

    @Override
    public RestartAppController getRestartAppController() {
      return restartAppControllerProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return provideClipboardManagerProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return provideNetworkUtilsProvider.get();
    }

    @Override
    public AuthDependency getDependency() {
      // Returns the stored input directly, the same object authDependencyProvider supplies.
      return authDependency;
    }

    @Override
    public AuthCommonDependency getBaseDependency() {
      return provideCommonDependencyProvider.get();
    }

    @Override
    public LoginInterface getLoginInterface() {
      return provideLoginInterfaceProvider.get();
    }

    @Override
    public Application getContext() {
      // Returns the Application passed to create, the same object applicationProvider supplies.
      return application;
    }

    @Override
    public SessionInteractor getSessionInteractor() {
      return sessionInteractorProvider.get();
    }

    @Override
    public ApiService.Provider getApiServiceProvider() {
      return provideApiServiceProvider.get();
    }

    @Override
    public HostInteractor getHostInteractor() {
      return hostInteractorProvider.get();
    }

    @Override
    public AuthHostFragmentProvider getRootScreenProvider() {
      return provideRootScreenProvider.get();
    }

    @Override
    public FlashCallHandle getFlashCallHandle() {
      return flashCallHandleProvider.get();
    }

    @Override
    public AuthCrashlytics getCrashlytics() {
      // Builds a new AuthCrashlytics on each call without caching; the instance given to
      // SessionStateController comes from its own factory and is a separate object.
      return new AuthCrashlytics();
    }
  }
}
