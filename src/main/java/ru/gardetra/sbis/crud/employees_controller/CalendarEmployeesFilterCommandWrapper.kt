/*
 * Hands out the paged list command for employees, typed by the caller's item model and keyed by an
 * EmployeeFilter query and an EmployeeController.DataRefreshedCallback.
 */
package ru.gardetra.sbis.crud.employees_controller

import ru.gardetra.sbis.calendar.generated.EmployeeController
import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

interface CalendarEmployeesFilterCommandWrapper<ITEM_MODEL> {

    fun getListCommand(): BaseListObservableCommand<
            PagedListResult<ITEM_MODEL>,
            EmployeeFilter,
            EmployeeController.DataRefreshedCallback>
}
