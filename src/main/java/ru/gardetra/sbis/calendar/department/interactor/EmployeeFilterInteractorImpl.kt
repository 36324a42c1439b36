/*
 * Implements the employee filter interactor on top of BaseInteractor. It exposes the command
 * wrapper given to its constructor through the interface and reports a null person event info
 * provider.
 */
package ru.gardetra.sbis.calendar.department.interactor

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class EmployeeFilterInteractorImpl(
    override val calendarEmployeeFilterCommandWrapper: CalendarEmployeesFilterCommandWrapper<BaseItem<DepartmentItem>>
) : BaseInteractor(), EmployeeFilterInteractor {

    /** The module hands in no provider of person event info. */
    override val calendarPersonEventInfoProvider: CalendarPersonEventInfoProvider? = null
}
