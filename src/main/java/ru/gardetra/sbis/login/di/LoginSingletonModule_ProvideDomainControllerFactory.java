/*
 * Supplies the module's `DependencyProvider` of `MainDomainController` to Dagger. `get()` and the
 * static `provideDomainController` both call the module's no-argument method, and a null result is
 * rejected.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideDomainControllerFactory implements Factory<DependencyProvider<MainDomainController>> {
    private final LoginSingletonModule module;

    public LoginSingletonModule_ProvideDomainControllerFactory(LoginSingletonModule module) {
        this.module = module;
    }

    @Override
    public DependencyProvider<MainDomainController> get() {
        return provideDomainController(module);
    }

    public static LoginSingletonModule_ProvideDomainControllerFactory create(
            LoginSingletonModule module) {
        return new LoginSingletonModule_ProvideDomainControllerFactory(module);
    }

    public static DependencyProvider<MainDomainController> provideDomainController(
            LoginSingletonModule instance) {
        // `checkNotNullFromProvides` throws `NullPointerException` if the module returns null. No
        // result is cached, so each call asks the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideDomainController());
    }
}
