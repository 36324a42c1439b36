/*
 * Supplies `AuthInteractor` instances to a Dagger graph by pulling four dependencies from injected
 * providers and passing them to `LoginSingletonModule.provideAuthInteractor`. The constructor or
 * the static `create` stores the module and the providers. Each `get()` resolves all four
 * providers in argument order, then calls the static `provideAuthInteractor`, which forwards the
 * values to the module instance. The result is not checked for null, which matches the `@Nullable`
 * marks, so a caller may receive null.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.service.AuthInteractor;

/**
 * The scope annotation names `PerApp`, but this class keeps no result between calls, so every
 * `get()` invokes the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.common.di.AuthCoroutineScope")
@DaggerGenerated
public final class LoginSingletonModule_ProvideAuthInteractorFactory implements Factory<AuthInteractor> {
    private final LoginSingletonModule module;

    private final Provider<AuthDependency> dependencyProvider;

    private final Provider<AuthConfig> configProvider;

    private final Provider<CoroutineScope> scopeProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

    public LoginSingletonModule_ProvideAuthInteractorFactory(LoginSingletonModule module,
            Provider<AuthDependency> dependencyProvider, Provider<AuthConfig> configProvider,
            Provider<CoroutineScope> scopeProvider, Provider<DispatcherProvider> dispatchersProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    @Nullable
    public AuthInteractor get() {
        // Each provider's `get()` runs on every call, left to right: dependency, config, scope,
        // dispatchers. A provider that throws ends the call before the module is reached.
        return provideAuthInteractor(module, dependencyProvider.get(), configProvider.get(), scopeProvider.get(), dispatchersProvider.get());
    }

    public static LoginSingletonModule_ProvideAuthInteractorFactory create(LoginSingletonModule module,
            Provider<AuthDependency> dependencyProvider, Provider<AuthConfig> configProvider,
            Provider<CoroutineScope> scopeProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new LoginSingletonModule_ProvideAuthInteractorFactory(module, dependencyProvider, configProvider, scopeProvider, dispatchersProvider);
    }

    @Nullable
    public static AuthInteractor provideAuthInteractor(LoginSingletonModule instance,
            AuthDependency dependency, AuthConfig config, CoroutineScope scope,
            DispatcherProvider dispatchers) {
        // No Preconditions check is made here, so a null from the module passes straight through
        // to whoever called `get()` or this method.
        return instance.provideAuthInteractor(dependency, config, scope, dispatchers);
    }
}
