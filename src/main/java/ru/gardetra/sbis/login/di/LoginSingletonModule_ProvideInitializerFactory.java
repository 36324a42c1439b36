/*
 * Wires the `AuthInitializer` binding for Dagger from a `SessionInteractor` and three controllers:
 * session state, unauthorized events and app restart. The constructor and the static `create` take
 * the same five arguments and give the same result. `get()` resolves the four providers in
 * declaration order and passes their values through the static `provideInitializer` to the module.
 * The module's result is checked for null, so this factory never hands out a null initializer.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.controllers.RestartAppController;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.utils.AuthInitializer;

/**
 * `PerApp` is recorded here only as metadata. This class holds no cached initializer, and every
 * `get()` asks the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideInitializerFactory implements Factory<AuthInitializer> {
    private final LoginSingletonModule module;

    private final Provider<SessionInteractor> sessionInteractorProvider;

    private final Provider<SessionStateController> sessionStateControllerProvider;

    private final Provider<UnauthorizedEventController> unauthorizedEventControllerProvider;

    private final Provider<RestartAppController> restartAppControllerProvider;

    public LoginSingletonModule_ProvideInitializerFactory(LoginSingletonModule module,
            Provider<SessionInteractor> sessionInteractorProvider,
            Provider<SessionStateController> sessionStateControllerProvider,
            Provider<UnauthorizedEventController> unauthorizedEventControllerProvider,
            Provider<RestartAppController> restartAppControllerProvider) {
        this.module = module;
        this.sessionInteractorProvider = sessionInteractorProvider;
        this.sessionStateControllerProvider = sessionStateControllerProvider;
        this.unauthorizedEventControllerProvider = unauthorizedEventControllerProvider;
        this.restartAppControllerProvider = restartAppControllerProvider;
    }

    @Override
    public AuthInitializer get() {
        // Providers are called in argument order, from the session interactor first to the restart
        // controller last. If any of them throws, the later providers are not called and the
        // module method is not reached.
        return provideInitializer(module, sessionInteractorProvider.get(), sessionStateControllerProvider.get(), unauthorizedEventControllerProvider.get(), restartAppControllerProvider.get());
    }

    public static LoginSingletonModule_ProvideInitializerFactory create(
            LoginSingletonModule module, Provider<SessionInteractor> sessionInteractorProvider,
            Provider<SessionStateController> sessionStateControllerProvider,
            Provider<UnauthorizedEventController> unauthorizedEventControllerProvider,
            Provider<RestartAppController> restartAppControllerProvider) {
        // Returns a factory equivalent to calling the constructor with these same arguments.
        return new LoginSingletonModule_ProvideInitializerFactory(module, sessionInteractorProvider, sessionStateControllerProvider, unauthorizedEventControllerProvider, restartAppControllerProvider);
    }

    public static AuthInitializer provideInitializer(LoginSingletonModule instance,
            SessionInteractor sessionInteractor, SessionStateController sessionStateController,
            UnauthorizedEventController unauthorizedEventController,
            RestartAppController restartAppController) {
        // `NullPointerException` is thrown here if the module's `provideInitializer` returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideInitializer(sessionInteractor, sessionStateController, unauthorizedEventController, restartAppController));
    }
}
