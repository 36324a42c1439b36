/*
 * Provides `SessionRepositoryImpl` from a `SessionService` and `Prefs`. `get()` resolves the
 * service provider first and prefs second. The static `provideSessionRepository` passes both to
 * the module and throws `NullPointerException` if the module returns null. The factory keeps only
 * the module and the two providers, never a built repository, so each `get()` asks the module
 * again.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideSessionRepositoryFactory implements Factory<SessionRepositoryImpl> {
    private final LoginSingletonModule module;

    private final Provider<SessionService> sessionServiceProvider;

    /**
     * `Prefs` arrives through its own provider, so whether this repository shares a `Prefs`
     * instance with other consumers depends on what that provider returns.
     */
    private final Provider<Prefs> prefsProvider;

    public LoginSingletonModule_ProvideSessionRepositoryFactory(LoginSingletonModule module,
            Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.sessionServiceProvider = sessionServiceProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SessionRepositoryImpl get() {
        // The service is resolved before prefs. If the service provider throws, prefs is never
        // requested and the module is not called.
        return provideSessionRepository(module, sessionServiceProvider.get(), prefsProvider.get());
    }

    public static LoginSingletonModule_ProvideSessionRepositoryFactory create(
            LoginSingletonModule module, Provider<SessionService> sessionServiceProvider,
            Provider<Prefs> prefsProvider) {
        return new LoginSingletonModule_ProvideSessionRepositoryFactory(module, sessionServiceProvider, prefsProvider);
    }

    public static SessionRepositoryImpl provideSessionRepository(LoginSingletonModule instance,
            SessionService sessionService, Prefs prefs) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(sessionService, prefs));
    }
}
