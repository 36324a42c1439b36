/*
 * Supplies the module's `DependencyProvider` of `UserExtController` to Dagger. `get()` and the
 * static `provideUserExtController` both call the module's no-argument method, and a null result
 * is rejected.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.UserExtController;

/**
 * `PerApp` is recorded as metadata only. This class stores nothing but the module, so each `get()`
 * calls the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideUserExtControllerFactory implements Factory<DependencyProvider<UserExtController>> {
    private final LoginSingletonModule module;

    public LoginSingletonModule_ProvideUserExtControllerFactory(LoginSingletonModule module) {
        this.module = module;
    }

    @Override
    public DependencyProvider<UserExtController> get() {
        return provideUserExtController(module);
    }

    public static LoginSingletonModule_ProvideUserExtControllerFactory create(
            LoginSingletonModule module) {
        return new LoginSingletonModule_ProvideUserExtControllerFactory(module);
    }

    public static DependencyProvider<UserExtController> provideUserExtController(
            LoginSingletonModule instance) {
        // `checkNotNullFromProvides` throws `NullPointerException` if the module returns null, so
        // callers never receive a null `DependencyProvider`.
        return Preconditions.checkNotNullFromProvides(instance.provideUserExtController());
    }
}
