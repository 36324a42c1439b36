/*
 * Produces the `LoginInterface` binding for Dagger from six inputs: auth dependency, session
 * interactor, session state controller, auth config, prefs and an `AuthInteractor`. `get()`
 * resolves each provider in that order. The static `provideLoginInterface` then forwards the
 * values to the module and rejects a null result. No input is checked in this class, so whatever a
 * provider yields, including null, reaches the module unchanged; only the returned
 * `LoginInterface` must be non-null.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.service.AuthInteractor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
    private final LoginSingletonModule module;

    private final Provider<AuthDependency> authDependencyProvider;

    private final Provider<SessionInteractor> sessionInteractorProvider;

    private final Provider<SessionStateController> sessionStateControllerProvider;

    private final Provider<AuthConfig> authConfigProvider;

    private final Provider<Prefs> prefsProvider;

    /**
     * This is the same type that `LoginSingletonModule.provideAuthInteractor` returns, and that
     * method is allowed to return null. Nothing here checks this value before it is passed on.
     */
    private final Provider<AuthInteractor> authInteractorProvider;

    public LoginSingletonModule_ProvideLoginInterfaceFactory(LoginSingletonModule module,
            Provider<AuthDependency> authDependencyProvider,
            Provider<SessionInteractor> sessionInteractorProvider,
            Provider<SessionStateController> sessionStateControllerProvider,
            Provider<AuthConfig> authConfigProvider, Provider<Prefs> prefsProvider,
            Provider<AuthInteractor> authInteractorProvider) {
        this.module = module;
        this.authDependencyProvider = authDependencyProvider;
        this.sessionInteractorProvider = sessionInteractorProvider;
        this.sessionStateControllerProvider = sessionStateControllerProvider;
        this.authConfigProvider = authConfigProvider;
        this.prefsProvider = prefsProvider;
        this.authInteractorProvider = authInteractorProvider;
    }

    @Override
    public LoginInterface get() {
        // Six provider `get()` calls run left to right, followed by one module call. A provider
        // that throws stops the chain before the later providers run.
        return provideLoginInterface(module, authDependencyProvider.get(), sessionInteractorProvider.get(), sessionStateControllerProvider.get(), authConfigProvider.get(), prefsProvider.get(), authInteractorProvider.get());
    }

    public static LoginSingletonModule_ProvideLoginInterfaceFactory create(
            LoginSingletonModule module, Provider<AuthDependency> authDependencyProvider,
            Provider<SessionInteractor> sessionInteractorProvider,
            Provider<SessionStateController> sessionStateControllerProvider,
            Provider<AuthConfig> authConfigProvider, Provider<Prefs> prefsProvider,
            Provider<AuthInteractor> authInteractorProvider) {
        return new LoginSingletonModule_ProvideLoginInterfaceFactory(module, authDependencyProvider, sessionInteractorProvider, sessionStateControllerProvider, authConfigProvider, prefsProvider, authInteractorProvider);
    }

    public static LoginInterface provideLoginInterface(LoginSingletonModule instance,
            AuthDependency authDependency, SessionInteractor sessionInteractor,
            SessionStateController sessionStateController, AuthConfig authConfig, Prefs prefs,
            AuthInteractor authInteractor) {
        // `checkNotNullFromProvides` throws `NullPointerException` when the module returns null,
        // so a successful call always yields a non-null `LoginInterface`.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(authDependency, sessionInteractor, sessionStateController, authConfig, prefs, authInteractor));
    }
}
