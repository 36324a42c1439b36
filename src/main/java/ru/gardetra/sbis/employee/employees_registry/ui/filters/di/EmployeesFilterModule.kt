/*
 * Supplies the filter screen's list adapter and presenter. The presenter needs an
 * EmployeesInteractor and EmployeesSettings, which this module does not provide, so the component
 * gets them from EmployeesComponent.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterContract
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterListAdapter
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterPresenterImpl

/**
 * Модуль DI для взаимодействия с [EmployeesFilterFragment]
 */
@Module
class EmployeesFilterModule {

    /**
     * Scoped, so every injection through one component receives the same adapter.
     */
    @EmployeesFilterScope
    @Provides
    fun provideEmployeesFilterListAdapter(): EmployeesFilterListAdapter {
        return EmployeesFilterListAdapter()
    }

    /**
     * Scoped, so getPresenter() and fragment injection on one component share this presenter.
     */
    @EmployeesFilterScope
    @Provides
    fun providePresenter(
        employeesArguments: EmployeesInteractor,
        employeesSettings: EmployeesSettings
    ): EmployeesFilterContract.Presenter {
        return EmployeesFilterPresenterImpl(employeesArguments, employeesSettings)
    }
}
