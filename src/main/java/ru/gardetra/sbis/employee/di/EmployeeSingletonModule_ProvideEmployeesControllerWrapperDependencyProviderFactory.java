/*
 * Dagger factory that builds a DependencyProvider around an EmployeesControllerWrapper. It asks
 * the injected provider for the wrapper, passes it to the module's provide method and checks the
 * result is not null. It caches nothing itself, so each get() calls the wrapper provider and the
 * module again.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

/**
 * Фабрика создания {@link DependencyProvider} для {@link EmployeesControllerWrapper}
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory implements Factory<DependencyProvider<EmployeesControllerWrapper>> {
    // Module instance whose method builds the result.
    private final EmployeeSingletonModule module;

    // Source of the wrapper. It is queried on every get(), not once at construction.
    private final Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider;

    // Stores both arguments without calling either.
    public EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory(
            EmployeeSingletonModule module, Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider) {
        this.module = module;
        this.employeesControllerWrapperProvider = employeesControllerWrapperProvider;
    }

    // Fetches the wrapper first, then delegates to the static method below.
    @Override
    public DependencyProvider<EmployeesControllerWrapper> get() {
        return provideEmployeesControllerWrapperDependencyProvider(module, employeesControllerWrapperProvider.get());
    }

    // Static entry point. It is equivalent to calling the constructor.
    public static EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory create(
            EmployeeSingletonModule module,
            Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider) {
        return new EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory(module, employeesControllerWrapperProvider);
    }

    // Callable without a factory instance when the wrapper is already at hand.
    public static DependencyProvider<EmployeesControllerWrapper> provideEmployeesControllerWrapperDependencyProvider(
            EmployeeSingletonModule instance, EmployeesControllerWrapper employeesControllerWrapper) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // method returns null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideEmployeesControllerWrapperDependencyProvider(employeesControllerWrapper));
    }
}
