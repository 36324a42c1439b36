/*
 * Dagger component for the employees list screen, scoped with EmployeesScope and built from
 * EmployeesModule plus the bindings exposed by EmployeesHostComponent. A caller passes a list
 * pools holder instance and an already created host component to the factory. It then either
 * injects an EmployeesFragment or reads the interactor, presenter and settings directly.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesContract
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesFragment
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesListPoolsHolder
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings
import ru.gardetra.sbis.employee.employees_registry.ui.di.host.EmployeesHostComponent

@EmployeesScope
@Component(
        modules = [EmployeesModule::class],
        dependencies = [
            EmployeesHostComponent::class
        ]
)
interface EmployeesComponent {

    val employeesInteractor: EmployeesInteractor

    val presenter: EmployeesContract.Presenter

    val employeesSettings: EmployeesSettings

    fun inject(fragment: EmployeesFragment)

    fun dependency(): EmployeesRegistryDependency

    @Component.Factory
    interface Factory {

        /**
         * The host component has to be created first, because its exposed bindings feed this
         * graph.
         */
        fun create(
            @BindsInstance listPoolsHolder: EmployeesListPoolsHolder,
            hostComponent: EmployeesHostComponent
        ): EmployeesComponent
    }
}
