/*
 * Dagger factory for the DependencyProvider of IUserService, taking no inputs. get calls the
 * static provideUserService with the stored module, which calls the module's provideUserService
 * and rejects null. No value is kept between calls, and the PerApp scope is recorded only as
 * metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

/**
 * Binding for the user service dependency provider. It takes no inputs.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
    private final LoginSingletonModule module;

    public LoginSingletonModule_ProvideUserServiceFactory(LoginSingletonModule module) {
        this.module = module;
    }

    @Override
    public DependencyProvider<IUserService> get() {
        return provideUserService(module);
    }

    public static LoginSingletonModule_ProvideUserServiceFactory create(LoginSingletonModule module) {
        return new LoginSingletonModule_ProvideUserServiceFactory(module);
    }

    public static DependencyProvider<IUserService> provideUserService(LoginSingletonModule instance) {
        // A null from the module raises a NullPointerException instead of reaching the injection
        // site.
        return Preconditions.checkNotNullFromProvides(instance.provideUserService());
    }
}
