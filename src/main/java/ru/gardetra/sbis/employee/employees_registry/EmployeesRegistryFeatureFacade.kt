/*
 * Exposes the employees registry feature as a process-wide singleton object. It holds the
 * dependency and common component set by configure and creates the registry fragment through the
 * fragment's companion factory. configure must run before either lateinit property is read, or the
 * read throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.employee.employees_registry

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryDependency
import ru.gardetra.sbis.employee.employees_registry.contract.EmployeesRegistryFeature
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent

object EmployeesRegistryFeatureFacade : EmployeesRegistryFeature, EmployeesRegistryDependency.Provider,
    EmployeesRegistryFragmentFactory {

    private val fragmentFactory = EmployeesRegistryFragment.Companion
    lateinit var employeeCommonSingletonComponent: EmployeeCommonSingletonComponent
    override lateinit var employeesRegistryDependency: EmployeesRegistryDependency

    /**
     * Returns the facade itself so setup can be chained, and a repeated call replaces both stored
     * values.
     */
    fun configure(
        dependency: EmployeesRegistryDependency,
        component: EmployeeCommonSingletonComponent
    ) = this.apply {
        employeesRegistryDependency = dependency
        employeeCommonSingletonComponent = component
    }

    override fun createEmployeesRegistryFragment(): Fragment = fragmentFactory.createEmployeesRegistryFragment()
}
