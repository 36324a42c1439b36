/*
 * Supplies the module's `DependencyProvider` of `IClientService` to Dagger. `get()` and the static
 * `provideClientsController` both call the module's no-argument method, and a null result is
 * rejected.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IClientService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideClientsControllerFactory implements Factory<DependencyProvider<IClientService>> {
    private final LoginSingletonModule module;

    public LoginSingletonModule_ProvideClientsControllerFactory(LoginSingletonModule module) {
        this.module = module;
    }

    @Override
    public DependencyProvider<IClientService> get() {
        return provideClientsController(module);
    }

    public static LoginSingletonModule_ProvideClientsControllerFactory create(LoginSingletonModule module) {
        return new LoginSingletonModule_ProvideClientsControllerFactory(module);
    }

    public static DependencyProvider<IClientService> provideClientsController(
            LoginSingletonModule instance) {
        // `checkNotNullFromProvides` throws `NullPointerException` when the module returns null,
        // so a missing binding fails at lookup rather than later where it is used.
        return Preconditions.checkNotNullFromProvides(instance.provideClientsController());
    }
}
