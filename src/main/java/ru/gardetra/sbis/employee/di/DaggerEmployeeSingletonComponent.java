/*
 * Assembles the employee singleton graph. The nested builder collects a required application
 * context, and build() creates a component around a fresh EmployeeSingletonModule. The component's
 * initialize wires three memoizing providers. The controller-wrapper provider feeds both the
 * dependency provider and the organization-type provider, so both receive one shared wrapper
 * instance. The getters only read those providers, so each object is created on first request and
 * reused for the life of that component object.
 */
package ru.gardetra.sbis.employee.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@SuppressWarnings({"methods_too_long", "type_per_file", "FieldCanBeLocal"})
@DaggerGenerated
public final class DaggerEmployeeSingletonComponent {
    private DaggerEmployeeSingletonComponent() {}

    public static EmployeeSingletonComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements EmployeeSingletonComponent.Builder {
        private Context appContext;

        private Builder() {}

        @Override
        public Builder appContext(Context appContext) {
            // Rejects null at this call through Dagger's null check, so a bad context is reported
            // where it is passed rather than later in build().
            this.appContext = Preconditions.checkNotNull(appContext);
            return this;
        }

        @Override
        public EmployeeSingletonComponent build() {
            // Throws IllegalStateException when appContext(...) was never called, because the
            // context is a required builder input.
            Preconditions.checkBuilderRequirement(appContext, Context.class);
            // Each build() makes a new module and a new component, so two built components hold
            // separate cached objects.
            return new EmployeeSingletonComponentImpl(new EmployeeSingletonModule(), appContext);
        }
    }

    public static final class EmployeeSingletonComponentImpl implements EmployeeSingletonComponent {
        private final EmployeeSingletonComponentImpl employeeSingletonComponentImpl = this;

        private Provider<EmployeesControllerWrapper> provideEmployeesControllerWrapperProvider;

        private Provider<DependencyProvider<EmployeesControllerWrapper>> provideEmployeesControllerWrapperDependencyProvider;

        private Provider<EmployeeOrganizationTypeProvider> provideEmployeeOrganizationTypeProvider;

        private EmployeeSingletonComponentImpl(EmployeeSingletonModule employeeSingletonModuleParam, Context appContextParam) {

            initialize(employeeSingletonModuleParam, appContextParam);
        }

        private void initialize(final EmployeeSingletonModule employeeSingletonModuleParam,
                               final Context appContextParam) {
            // Must be assigned first: the next two factories receive this provider object, and if
            // the field were still null, null would be passed into them.
            this.provideEmployeesControllerWrapperProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory.create(employeeSingletonModuleParam));
            this.provideEmployeesControllerWrapperDependencyProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory.create(employeeSingletonModuleParam, provideEmployeesControllerWrapperProvider));
            // DoubleCheck wrapping means the module method runs at most once per component, on the
            // first get().
            this.provideEmployeeOrganizationTypeProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvideEmployeeOrganizationTypeProviderFactory.create(employeeSingletonModuleParam, provideEmployeesControllerWrapperProvider));
        }

        @Override
        public EmployeeOrganizationTypeProvider getEmployeeOrganizationTypeProvider() {
            // Repeated calls return the same instance that was created on the first call.
            return provideEmployeeOrganizationTypeProvider.get();
        }

        @Override
        public DependencyProvider<EmployeesControllerWrapper> getEmployeesControllerWrapper() {
            return provideEmployeesControllerWrapperDependencyProvider.get();
        }
    }
}
