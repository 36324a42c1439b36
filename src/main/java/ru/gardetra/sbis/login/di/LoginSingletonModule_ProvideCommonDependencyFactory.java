/*
 * Dagger factory for AuthCommonDependency, built from an AuthDependency. get fetches the
 * dependency from its provider and passes it, with the stored module, to the static
 * provideCommonDependency. That method calls the module's provideCommonDependency and rejects
 * null. Whether the result is the same object as the input is up to the module. No value is cached
 * here, and the PerApp scope is recorded only as metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.contract.AuthDependency;

/**
 * Hands the auth dependency on as the common auth dependency.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideCommonDependencyFactory implements Factory<AuthCommonDependency> {
    private final LoginSingletonModule module;

    private final Provider<AuthDependency> dependencyProvider;

    public LoginSingletonModule_ProvideCommonDependencyFactory(LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AuthCommonDependency get() {
        // The AuthDependency is resolved at each get, not when the factory is built.
        return provideCommonDependency(module, dependencyProvider.get());
    }

    public static LoginSingletonModule_ProvideCommonDependencyFactory create(LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
        return new LoginSingletonModule_ProvideCommonDependencyFactory(module, dependencyProvider);
    }

    public static AuthCommonDependency provideCommonDependency(LoginSingletonModule instance, AuthDependency dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommonDependency(dependency));
    }
}
