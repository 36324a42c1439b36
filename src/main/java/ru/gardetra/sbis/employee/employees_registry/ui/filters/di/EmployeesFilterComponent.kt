/*
 * Dagger component for the employees filter screen: it takes bindings from EmployeesFilterModule
 * and from the EmployeesComponent dependency, and keeps the presenter and adapter under
 * EmployeesFilterScope.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters.di

import dagger.Component
import ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesComponent
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterContract
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterFragment

/**
 * Компонент для взаимодействия с [EmployeesFilterFragment]
 */
@EmployeesFilterScope
@Component(modules = [EmployeesFilterModule::class], dependencies = [EmployeesComponent::class])
interface EmployeesFilterComponent {

    /**
     * Returns the scoped presenter, so repeated calls on one component return one instance.
     */
    fun getPresenter(): EmployeesFilterContract.Presenter
    fun inject(fragment: EmployeesFilterFragment)
}
