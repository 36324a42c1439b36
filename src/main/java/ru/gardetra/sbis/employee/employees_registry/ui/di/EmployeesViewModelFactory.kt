/*
 * Lets a ViewModelProvider build EmployeesHostViewModel with an injected interactor and router,
 * which a default no-argument factory cannot supply.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostInteractor
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostRouter
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostViewModel

/**
 * Фабрика для создания [EmployeesHostViewModel].
 */
class EmployeesViewModelFactory @Inject constructor(
        private val interactor: EmployeesHostInteractor,
        private val hostRouter: EmployeesHostRouter
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and every call returns an EmployeesHostViewModel, so casting it to any
     * other requested type fails at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            EmployeesHostViewModel(interactor, hostRouter) as VIEW_MODEL
}
