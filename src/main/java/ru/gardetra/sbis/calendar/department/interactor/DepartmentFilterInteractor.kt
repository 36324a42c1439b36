package ru.gardetra.sbis.calendar.department.interactor

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper

/**
 * Интерактор фильтра по подразделениям.
 */
interface DepartmentFilterInteractor {

    /** Команды списка подразделений. */
    val calendarDepartmentFilterCommandWrapper: CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>>
}
