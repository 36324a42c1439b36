/*
 * Supplies the bindings behind LoginSingletonComponent, each scoped to PerApp so it is created
 * once per component. Generated platform services are wrapped in DependencyProvider factories,
 * several values are read straight from the AuthDependency given to the component factory, and the
 * rest are assembled from other bindings such as SessionInteractor, Prefs and AuthConfig.
 * AuthConfig reaches LoginInterfaceImpl and AuthInteractor through this module.
 */
package ru.gardetra.sbis.login.di

import android.app.Application
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider
import ru.gardetra.sbis.login.common.data.StoredCookieManager
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.di.AuthCoroutineScope
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.host.data.HostService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.contract.LoginInterfaceImpl
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.login.utils.AuthInitializer
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.user_service.generated.IClientService
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@[Module]
internal class LoginSingletonModule {

    // Each of these six providers passes a lambda calling the service's instance() to
    // DependencyProvider.create rather than calling instance() here; when the lambda runs is left
    // to DependencyProvider.
    @[Provides PerApp]
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create { AuthService.instance() }

    @[Provides PerApp]
    fun provideUserService(): DependencyProvider<IUserService> = DependencyProvider.create { IUserService.instance() }

    @[Provides PerApp]
    fun provideDomainController(): DependencyProvider<MainDomainController> = DependencyProvider.create { MainDomainController.instance() }

    @[Provides PerApp]
    fun provideClientsController(): DependencyProvider<IClientService> = DependencyProvider.create { IClientService.instance() }

    @[Provides PerApp]
    fun provideRestartCallbackManager(): DependencyProvider<RestartCallbackManager> = DependencyProvider.create { RestartCallbackManager.instance() }

    @[Provides PerApp]
    fun provideUserExtController(): DependencyProvider<UserExtController> = DependencyProvider.create { UserExtController.instance() }

    @[Provides PerApp]
    // Only clearDebugModeOnLogout is taken from AuthConfig; the nullable AuthInteractor binding is
    // passed through as it is, and the Prefs binding is handed over as prefs.
    fun provideLoginInterface(
        authDependency: AuthDependency,
        sessionInteractor: SessionInteractor,
        sessionStateController: SessionStateController,
        authConfig: AuthConfig,
        settingsStorage: Prefs,
        authInteractor: AuthInteractor?
    ): LoginInterface =
        LoginInterfaceImpl(
            authInteractor = authInteractor,
            authDependency = authDependency,
            sessionStateController = sessionStateController,
            sessionInteractor = sessionInteractor,
            clearDebugModeOnLogout = authConfig.clearDebugModeOnLogout,
            prefs = settingsStorage
        )

    @[Provides PerApp]
    // Declared nullable, yet this body always constructs an instance; it takes the lock and
    // language features out of AuthDependency and uses the AuthCoroutineScope-qualified scope
    // bound in the component factory.
    fun provideAuthInteractor(
            dependency: AuthDependency,
            config: AuthConfig,
            @[AuthCoroutineScope] scope: CoroutineScope,
            dispatchers: DispatcherProvider): AuthInteractor? =
        AuthInteractor(dependency.lockFeature, dependency.languageFeature, config, scope, dispatchers)

    @[Provides PerApp]
    // Bound as the concrete SessionRepositoryImpl type, so injection sites must request that type
    // rather than an interface.
    fun provideSessionRepository(sessionService: SessionService, prefs: Prefs): SessionRepositoryImpl =
        SessionRepositoryImpl(sessionService, prefs)

    @[Provides PerApp]
    // Every consumer of CookieManager in this graph, HostRepository among them, gets this
    // StoredCookieManager built on the session interactor.
    fun provideCookieManager(sessionInteractor: SessionInteractor, application: Application): CookieManager =
        StoredCookieManager(sessionInteractor, application)

    @[Provides PerApp]
    fun provideHostRepository(
        cookieManager: CookieManager,
        hostService: HostService,
        apiServiceProvider: ApiService.Provider
    ): HostRepository {
        return HostRepository(cookieManager, hostService, apiServiceProvider)
    }

    @[Provides PerApp]
    // Gathers the session, session-state, unauthorized-event and restart controllers into
    // AuthInitializer, which the component exposes as initializer.
    fun provideInitializer(
        sessionInteractor: SessionInteractor,
        sessionStateController: SessionStateController,
        unauthorizedEventController: UnauthorizedEventController,
        restartAppController: RestartAppController,
    ): AuthInitializer = AuthInitializer(
        sessionInteractor,
        sessionStateController,
        unauthorizedEventController,
        restartAppController,
    )

    @[Provides PerApp]
    // ApiService.Provider and NetworkUtils are not created here but read from the host's
    // AuthDependency; PerApp keeps the first value read.
    fun provideApiService(dependency: AuthDependency): ApiService.Provider {
        return dependency.apiServiceProvider
    }

    @[Provides PerApp]
    fun provideNetworkUtils(dependency: AuthDependency): NetworkUtils {
        return dependency.networkUtils
    }

    @[Provides PerApp]
    // The provider is a lambda, so HostFragment.create runs with the given params each time the
    // provider is invoked, not when the binding is made.
    fun provideRootScreenProvider(): AuthHostFragmentProvider =
        AuthHostFragmentProvider { params -> HostFragment.create(params) }

    @[Provides PerApp]
    fun provideClipboardManager(context: Application): ClipboardManager =
        ClipboardManager(context)

    @[Provides PerApp]
    // The same AuthDependency object is returned as AuthCommonDependency, so shared login code
    // sees the host dependency under its common contract.
    fun provideCommonDependency(dependency: AuthDependency): AuthCommonDependency = dependency
}
