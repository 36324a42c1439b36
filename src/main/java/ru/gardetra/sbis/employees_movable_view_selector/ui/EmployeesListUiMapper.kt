/*
 * Converts between view, store and result types: view events become store intents, store state
 * becomes the view model, and a chosen employee becomes a selector result tagged with the type
 * given at construction.
 */
package ru.gardetra.sbis.employees_movable_view_selector.ui

import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorResult
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

/**
 * Simple mapper to create DTOs between [EmployeesListStore], [EmployeesListView] and other
 * public APIs.
 */
internal class EmployeesListUiMapper(
    private val type: HrDocEmployeeDocType
) {
    fun employeeToResult(employee: HrDocEmployeeViewModel): EmployeesMovableViewSelectorResult {
        // Every result from this mapper carries the same type, whatever the employee.
        return EmployeesMovableViewSelectorResult(employee.docUuid, employee.docEvent, type)
    }

    fun eventToIntent(event: EmployeesListView.Event): EmployeesListStore.Intent {
        return when (event) {
            is EmployeesListView.Event.ClickItem -> {
                EmployeesListStore.Intent.ClickItem(event.employee)
            }
            is EmployeesListView.Event.EnterSearchQuery -> {
                // The query text passes through unchanged.
                EmployeesListStore.Intent.NextSearchQuery(event.query)
            }
        }
    }

    fun stateToModel(state: EmployeesListStore.State): EmployeesListView.Model {
        // Only the query is copied into the model.
        return EmployeesListView.Model(
            query = state.query
        )
    }
}
