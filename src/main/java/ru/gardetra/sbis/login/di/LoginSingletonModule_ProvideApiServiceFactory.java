/*
 * Dagger factory for ApiService.Provider. get fetches an AuthDependency from its provider and
 * passes it, with the stored module, to the static provideApiService. That method calls the
 * module's provideApiService and rejects a null result. The class caches nothing itself and
 * records the PerApp scope only as metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

/**
 * Takes the API service provider from the auth dependency.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideApiServiceFactory implements Factory<ApiService.Provider> {
    private final LoginSingletonModule module;

    private final Provider<AuthDependency> dependencyProvider;

    public LoginSingletonModule_ProvideApiServiceFactory(LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ApiService.Provider get() {
        // The dependency provider is queried on every call, so whether the same AuthDependency
        // comes back depends on that provider.
        return provideApiService(module, dependencyProvider.get());
    }

    public static LoginSingletonModule_ProvideApiServiceFactory create(LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
        return new LoginSingletonModule_ProvideApiServiceFactory(module, dependencyProvider);
    }

    public static ApiService.Provider provideApiService(LoginSingletonModule instance, AuthDependency dependency) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null,
        // because this binding is not declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideApiService(dependency));
    }
}
