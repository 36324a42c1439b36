/*
 * Exposes the injected department filter command wrapper through the DepartmentFilterInteractor
 * contract and adds no logic beyond what BaseInteractor supplies.
 */
package ru.gardetra.sbis.calendar.department.interactor

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * @see DepartmentFilterInteractor
 */
internal class DepartmentFilterInteractorImpl(
    private val departmentFilterCommandWrapper : CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>>
) : BaseInteractor(), DepartmentFilterInteractor {

    /**
     * The getter returns the same constructor-supplied wrapper on every access, so all callers
     * share one wrapper instance.
     */
    override val calendarDepartmentFilterCommandWrapper get() = departmentFilterCommandWrapper
}
