/*
 * Dagger factory that gets an EmployeesControllerWrapper from the module's provide method and
 * checks the result is not null. It keeps no instance, so every get() calls the module again.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

/**
 * Фабрика создания {@link EmployeesControllerWrapper}
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory implements Factory<EmployeesControllerWrapper> {
    // The only state. There are no inputs besides the module.
    private final EmployeeSingletonModule module;

    public EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory(EmployeeSingletonModule module) {
        this.module = module;
    }

    // Delegates straight to the static method.
    @Override
    public EmployeesControllerWrapper get() {
        return provideEmployeesControllerWrapper(module);
    }

    // Static entry point. It is equivalent to the constructor.
    public static EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory create(EmployeeSingletonModule module) {
        return new EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory(module);
    }

    public static EmployeesControllerWrapper provideEmployeesControllerWrapper(EmployeeSingletonModule instance) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideEmployeesControllerWrapper());
    }
}
