/*
 * Dagger factory for NetworkUtils. get fetches an AuthDependency from its provider and passes it,
 * with the stored module, to the static provideNetworkUtils, which calls the module's
 * provideNetworkUtils and rejects null. The factory holds no result between calls, and the PerApp
 * scope appears only as metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.login.contract.AuthDependency;

/**
 * Takes the network utils from the auth dependency.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
    private final LoginSingletonModule module;

    private final Provider<AuthDependency> dependencyProvider;

    public LoginSingletonModule_ProvideNetworkUtilsFactory(LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public NetworkUtils get() {
        // Each call resolves the AuthDependency again, so that provider decides whether it is
        // shared.
        return provideNetworkUtils(module, dependencyProvider.get());
    }

    public static LoginSingletonModule_ProvideNetworkUtilsFactory create(LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
        return new LoginSingletonModule_ProvideNetworkUtilsFactory(module, dependencyProvider);
    }

    public static NetworkUtils provideNetworkUtils(LoginSingletonModule instance, AuthDependency dependency) {
        // Throws a NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(dependency));
    }
}
