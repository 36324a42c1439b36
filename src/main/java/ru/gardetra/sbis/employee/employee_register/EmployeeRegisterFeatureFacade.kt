/*
 * Singleton entry point of the employee register feature. configure has to run before either
 * lateinit property is read, or Kotlin throws UninitializedPropertyAccessException. Registry
 * fragment creation is delegated to the EmployeesHostFragment companion.
 */
package ru.gardetra.sbis.employee.employee_register

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.contract.EmployeeRegisterDependency
import ru.gardetra.sbis.employee.employee_register.contract.EmployeeRegisterFeature
import ru.gardetra.sbis.employee.employee_register.features.host.ui.EmployeesHostFragment
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent

/**
 * Фасад для внешнего использования [EmployeeRegisterFeature].
 *
 * @property employeeRegisterDependency зависимости для функционала [EmployeeRegisterFeature].
 */
@ExcludeFromCoverageGenerated
object EmployeeRegisterFeatureFacade :
    EmployeeRegisterFeature,
    EmployeeRegisterDependency.Provider,
    EmployeesRegistryFragmentFactory by EmployeesHostFragment.Companion {

    /**
     * Зависимости функционала [EmployeeRegisterFeature].
     */
    override lateinit var employeeRegisterDependency: EmployeeRegisterDependency

    /**
     * Holds the component passed to configure. Like employeeRegisterDependency, it has no value
     * until configure runs.
     */
    lateinit var employeeCommonSingletonComponent: EmployeeCommonSingletonComponent

    /**
     * Returns the facade itself through apply, so calls can be chained. A second call overwrites
     * both stored values.
     */
    fun configure(
        dependency: EmployeeRegisterDependency,
        employeeSingletonComponent: EmployeeCommonSingletonComponent
    ) = this.apply {
        employeeRegisterDependency = dependency
        employeeCommonSingletonComponent = employeeSingletonComponent
    }

    /**
     * The explicit override wins over the class-level delegation to the EmployeesHostFragment
     * companion, yet it calls that same companion. The fragment returned is therefore the same
     * either way.
     */
    override fun createEmployeesRegistryFragment(mode: RegistryMode): Fragment =
        EmployeesHostFragment.createEmployeesRegistryFragment(mode)

}
