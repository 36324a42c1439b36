/*
 * Dagger component at the PerApp scope, assembled from EmployeeSingletonModule. Its builder takes
 * the application Context as a bound instance before build, and the component exposes the
 * organization-type provider and the wrapper provider.
 */
package ru.gardetra.sbis.employee.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

@Component(modules = [EmployeeSingletonModule::class])
@PerApp
internal interface EmployeeSingletonComponent {

    fun getEmployeeOrganizationTypeProvider(): EmployeeOrganizationTypeProvider
    fun getEmployeesControllerWrapper(): DependencyProvider<EmployeesControllerWrapper>

    @Component.Builder
    interface Builder {

        // Makes the application Context injectable into this component's bindings without a module
        // method.
        @BindsInstance
        fun appContext(appContext: Context): Builder

        fun build(): EmployeeSingletonComponent

    }
}
