/*
 * Dagger factory for the DependencyProvider of RestartCallbackManager, a binding with no inputs.
 * get calls the static provideRestartCallbackManager with the stored module, which calls the
 * module's method and rejects null. The class stores only the module and caches nothing, and the
 * PerApp scope is recorded as metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;

/**
 * Binding for the restart callback manager dependency provider. It takes no inputs.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideRestartCallbackManagerFactory implements Factory<DependencyProvider<RestartCallbackManager>> {
    private final LoginSingletonModule module;

    public LoginSingletonModule_ProvideRestartCallbackManagerFactory(LoginSingletonModule module) {
        this.module = module;
    }

    @Override
    public DependencyProvider<RestartCallbackManager> get() {
        return provideRestartCallbackManager(module);
    }

    public static LoginSingletonModule_ProvideRestartCallbackManagerFactory create(LoginSingletonModule module) {
        // create only wraps the module; the module method runs later, at get.
        return new LoginSingletonModule_ProvideRestartCallbackManagerFactory(module);
    }

    public static DependencyProvider<RestartCallbackManager> provideRestartCallbackManager(LoginSingletonModule instance) {
        // A null from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRestartCallbackManager());
    }
}
