/*
 * Holds a ready-made list command and returns it as is; the wrapper builds nothing itself.
 */
package ru.gardetra.sbis.crud.employees_controller

import ru.gardetra.sbis.calendar.generated.EmployeeController
import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

class CalendarEmployeesFilterCommandWrapperImpl<ITEM_MODEL>(
    private val listCommand: BaseListObservableCommand<
            PagedListResult<ITEM_MODEL>,
            EmployeeFilter,
            EmployeeController.DataRefreshedCallback
            >
) : BaseInteractor(), CalendarEmployeesFilterCommandWrapper<ITEM_MODEL> {

    /**
     * Returns the same instance on every call, so any state kept inside the command is shared by
     * all callers of this wrapper.
     */
    override fun getListCommand() = listCommand
}
