/*
 * Hands Dagger the module's `AuthHostFragmentProvider`. `get()` and the static
 * `provideRootScreenProvider` both call the module's no-argument `provideRootScreenProvider` and
 * reject a null result.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideRootScreenProviderFactory implements Factory<AuthHostFragmentProvider> {
    private final LoginSingletonModule module;

    public LoginSingletonModule_ProvideRootScreenProviderFactory(LoginSingletonModule module) {
        this.module = module;
    }

    @Override
    public AuthHostFragmentProvider get() {
        return provideRootScreenProvider(module);
    }

    public static LoginSingletonModule_ProvideRootScreenProviderFactory create(
            LoginSingletonModule module) {
        return new LoginSingletonModule_ProvideRootScreenProviderFactory(module);
    }

    public static AuthHostFragmentProvider provideRootScreenProvider(LoginSingletonModule instance) {
        // `checkNotNullFromProvides` throws `NullPointerException` on null, so every successful
        // call yields a non-null provider. No result is kept between calls.
        return Preconditions.checkNotNullFromProvides(instance.provideRootScreenProvider());
    }
}
