/*
 * Bridges Dagger to the module's provider method. get() fetches a controller wrapper from the
 * injected provider and passes it, together with the module, to the static helper, which calls the
 * module and null-checks its result.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

/**
 * Фабрика создания {@link EmployeeOrganizationTypeProvider}
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeSingletonModule_ProvideEmployeeOrganizationTypeProviderFactory implements Factory<EmployeeOrganizationTypeProvider> {
    // The module whose method builds the value; the component passes this same module object to
    // all three factories it creates.
    private final EmployeeSingletonModule module;

    // Queried once per get(); in the component this is a DoubleCheck provider, so the same wrapper
    // comes back on each call.
    private final Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider;

    public EmployeeSingletonModule_ProvideEmployeeOrganizationTypeProviderFactory(
            EmployeeSingletonModule module, Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider) {
        this.module = module;
        this.employeesControllerWrapperProvider = employeesControllerWrapperProvider;
    }

    @Override
    public EmployeeOrganizationTypeProvider get() {
        // Does no caching itself: each call runs the module method again, so single-instance
        // behavior depends on the caller wrapping this factory.
        return provideEmployeeOrganizationTypeProvider(module, employeesControllerWrapperProvider.get());
    }

    public static EmployeeSingletonModule_ProvideEmployeeOrganizationTypeProviderFactory create(
            EmployeeSingletonModule module,
            Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider) {
        return new EmployeeSingletonModule_ProvideEmployeeOrganizationTypeProviderFactory(module, employeesControllerWrapperProvider);
    }

    public static EmployeeOrganizationTypeProvider provideEmployeeOrganizationTypeProvider(
            EmployeeSingletonModule instance, EmployeesControllerWrapper employeesControllerWrapper) {
        // Throws NullPointerException if the module method returns null, so a null result never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideEmployeeOrganizationTypeProvider(employeesControllerWrapper));
    }
}
