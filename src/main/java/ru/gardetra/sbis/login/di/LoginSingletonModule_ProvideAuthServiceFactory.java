/*
 * Dagger factory for the DependencyProvider of AuthService, a binding with no inputs. get calls
 * the static provideAuthService with the stored module, which calls the module's
 * provideAuthService and rejects null. Nothing is cached here, and the PerApp scope is recorded
 * only as metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

/**
 * Binding for the auth service dependency provider. It takes no inputs.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
    private final LoginSingletonModule module;

    public LoginSingletonModule_ProvideAuthServiceFactory(LoginSingletonModule module) {
        this.module = module;
    }

    @Override
    public DependencyProvider<AuthService> get() {
        return provideAuthService(module);
    }

    public static LoginSingletonModule_ProvideAuthServiceFactory create(LoginSingletonModule module) {
        return new LoginSingletonModule_ProvideAuthServiceFactory(module);
    }

    public static DependencyProvider<AuthService> provideAuthService(LoginSingletonModule instance) {
        // A null from the module ends in a NullPointerException rather than an empty binding.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
    }
}
