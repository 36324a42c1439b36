/*
 * Dagger module for the employee bindings. The wrapper is built once per component and handed to
 * the organization-type provider and to its own DependencyProvider, so both use the same scoped
 * instance.
 */
package ru.gardetra.sbis.employee.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.employee.controllers.employee.EmployeeOrganizationTypeProviderImpl
import ru.gardetra.sbis.employee.controllers.employee.EmployeesControllerWrapperImpl
import ru.gardetra.sbis.employees.generated.EmployeesController
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

@Module
class EmployeeSingletonModule {

    /**
     * Receives the scoped wrapper from provideEmployeesControllerWrapper, so the provider reads
     * from the same instance as other consumers.
     */
    @Provides
    @PerApp
    fun provideEmployeeOrganizationTypeProvider(employeesControllerWrapper: EmployeesControllerWrapper):
        EmployeeOrganizationTypeProvider = EmployeeOrganizationTypeProviderImpl(employeesControllerWrapper)

    /**
     * EmployeesController.instance() is not called here; the call sits inside the lambda given to
     * DependencyProvider, and the wrapper calls get() on each use.
     */
    @Provides
    @PerApp
    fun provideEmployeesControllerWrapper(): EmployeesControllerWrapper =
        EmployeesControllerWrapperImpl(DependencyProvider.create { EmployeesController.instance() })

    /**
     * The lambda always returns the captured wrapper, so get() yields the component's single
     * scoped instance and never builds a new one.
     */
    @Provides
    @PerApp
    fun provideEmployeesControllerWrapperDependencyProvider(
        employeesControllerWrapper: EmployeesControllerWrapper
    ): DependencyProvider<EmployeesControllerWrapper> = DependencyProvider.create { employeesControllerWrapper }

    /**
     * As with the employees controller, the instance() lookup is placed inside the lambda rather
     * than run while this binding is created.
     */
    @Provides
    @PerApp
    fun providePersonCardControllerProvider(): DependencyProvider<PersonCardController> =
        DependencyProvider.create { PersonCardController.instance() }

}
