/*
 * Dagger component for one employee-selection screen, created through its factory from the
 * fragment and the dependency object, which are the graph's only outside inputs; every other
 * object comes from EmployeesListModule.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesListFragment
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListController
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Компонент для экрана выбора сотрудника
 *
 * @property employeesListController Контроллер списка сотрудников
 */
@ScreenScope
@Component(
    modules = [
        EmployeesListModule::class
    ]
)
internal interface EmployeesListComponent {
    val employeesListController: EmployeesListController

    /**
     * Фабрика для [EmployeesListComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * @see [EmployeesListFragment]
         * @see [EmployeesMovableViewSelectorDependency]
         */
        fun create(
            @BindsInstance fragment: EmployeesListFragment,
            @BindsInstance dependency: EmployeesMovableViewSelectorDependency
        ): EmployeesListComponent
    }
}
