package ru.gardetra.sbis.calendar.department.interactor

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCommandWrapper

/**
 * Контракт бизнес-логики фильтра сотрудников
 */
interface EmployeeFilterInteractor {

    /**
     * Возвращает поставщик для извлечения информации о сотруднике для записи в календаре
     */
    val calendarPersonEventInfoProvider: CalendarPersonEventInfoProvider?

    /** Обёртка команд контроллера фильтра сотрудников */
    val calendarEmployeeFilterCommandWrapper: CalendarEmployeesFilterCommandWrapper<BaseItem<DepartmentItem>>

}
