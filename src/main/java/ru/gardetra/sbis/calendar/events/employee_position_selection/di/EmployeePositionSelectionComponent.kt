/*
 * Dagger component that builds the employee position selection graph from
 * EmployeePositionSelectionModule plus whatever CalendarCommonComponent exposes; callers obtain it
 * through Factory.create, then inject the fragment or read the use case.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.di

import dagger.Component
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionFragment
import ru.gardetra.sbis.calendar.events.employee_position_selection.usecase.LoadEmployeePositionsUseCase

/**
 * Scoped bindings live as long as one component instance.
 */
@EmployeePositionSelectionScope
@Component(
    modules = [EmployeePositionSelectionModule::class],
    dependencies = [
        CalendarCommonComponent::class
    ]
)
internal interface EmployeePositionSelectionComponent {

    /**
     * Exposed so code outside the fragment can obtain the use case without injection.
     */
    val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase

    fun inject(fragment: EmployeePositionSelectionFragment)

    @Component.Factory
    interface Factory {
        // The common component must be supplied here because it is a component dependency, not a
        // module.
        fun create(calendarCommonComponent: CalendarCommonComponent): EmployeePositionSelectionComponent
    }
}
