/*
 * Backs the department filter repository by passing every call on to a DepartmentController. Each
 * member fetches the controller from the DependencyProvider again instead of keeping it. The class
 * holds no state of its own, so each read returns what the controller reports at that moment.
 */
package ru.gardetra.sbis.crud.department_controller

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.DataRefreshedDepartmentControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentController
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.generated.LatestDepartmentUpdatedCallback
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Имплементация репозитория для фильтра по подразделению.
 */
class CalendarDepartmentFilterRepositoryImpl(
    private val controller: DependencyProvider<DepartmentController>
) : CalendarDepartmentFilterRepository {

    override fun list(filter: DepartmentFilter): ListResultOfDepartmentSearchResultDtoMapOfStringString =
        controller.get().list(filter)

    override fun refresh(filter: DepartmentFilter): ListResultOfDepartmentSearchResultDtoMapOfStringString =
        controller.get().refresh(filter)

    /**
     * Makes the same subscription as subscribeDataRefreshedEvent, but it is not part of the
     * interface, so it can be reached only through this concrete type.
     */
    fun setDataRefreshCallback(callback: DataRefreshedDepartmentControllerCallback): Subscription =
        controller.get().dataRefreshed().subscribe(callback)

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedDepartmentControllerCallback): Subscription =
        controller.get().dataRefreshed().subscribe(callback)

    /**
     * Read from the controller on each access, because nothing is cached here.
     */
    override val savedDepartment: DepartmentDto
        get() = this.controller.get().latestDepartment

    override val userDepartment: DepartmentDto?
        get() = controller.get().userDepartment

    /**
     * A null id yields false without asking the controller, so isUserDepartment(null) is false.
     */
    override fun isUserDepartment(department: UUID?): Boolean =
        if (department != null) controller.get().isUserDepartment(department) else false

    override fun rootDepartmentUuid(): UUID =
        controller.get().rootDepartmentUuid()

    override fun saveDepartment(departmentUuid: UUID?) {
        // A null id is ignored, so the department saved before stays in place.
        departmentUuid?.let { controller.get().setLatestDepartmentUuid(it) }
    }

    override fun setLatestDepartmentCallback(latestDepartmentUpdatedCallback: LatestDepartmentUpdatedCallback): Subscription =
        this.controller.get().latestDepartmentUpdated().subscribe(latestDepartmentUpdatedCallback)

}
