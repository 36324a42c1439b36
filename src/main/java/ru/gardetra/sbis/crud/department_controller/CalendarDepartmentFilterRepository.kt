/*
 * Describes the data source for the department filter: on top of the paged list and refresh
 * operations of BaseListRepository, typed by department filter and search result, it gives the
 * remembered department and the user's own department, the root department id, a way to remember a
 * new choice, and notice of changes to that choice.
 */
package ru.gardetra.sbis.crud.department_controller

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.DataRefreshedDepartmentControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.generated.LatestDepartmentUpdatedCallback
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Функции репозитория фильтра подразделений.
 */
interface CalendarDepartmentFilterRepository :
    BaseListRepository<ListResultOfDepartmentSearchResultDtoMapOfStringString, DepartmentFilter, DataRefreshedDepartmentControllerCallback> {

    /**
     * Сохраненное подразделение.
     */
    val savedDepartment: DepartmentDto

    /**
     * Подразделение пользователя.
     */
    val userDepartment: DepartmentDto?

    /**
     * Проверяет переданное подразделение является ли подразделением пользователя.
     */
    fun isUserDepartment(department: UUID?): Boolean

    /**
     * Идентификатор корневого подразделения.
     */
    fun rootDepartmentUuid(): UUID

    /**
     * Сохраняет последнее выбранное подразделение.
     */
    fun saveDepartment(departmentUuid: UUID?)

    /**
     * Subscribes the callback to updates of the latest department, and returns the Subscription
     * that the caller keeps as its handle to it.
     */
    fun setLatestDepartmentCallback(latestDepartmentUpdatedCallback: LatestDepartmentUpdatedCallback): Subscription
}
