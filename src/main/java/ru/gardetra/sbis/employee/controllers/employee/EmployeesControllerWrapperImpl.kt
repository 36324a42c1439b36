/*
 * Adapts the generated EmployeesController to the EmployeesControllerWrapper interface. Every
 * member first fetches the controller through the injected DependencyProvider and then delegates
 * to it. Where models are involved, arguments are converted into controller models and results
 * back into native models by mapping functions. The class keeps no state of its own apart from the
 * provider, so its calls have no required order.
 */
package ru.gardetra.sbis.employee.controllers.employee

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.employees.generated.EmployeesController
import ru.gardetra.sbis.employees.generated.EmployeesRefreshedEvent
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeeCompanyTypeSetting
import ru.gardetra.sbis.profile_service.models.employee.EmployeeDepartment
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilterOrganizationItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Реализация [EmployeesControllerWrapper].
 */
internal class EmployeesControllerWrapperImpl(
    private val employeesControllerProvider: DependencyProvider<EmployeesController>
) : EmployeesControllerWrapper {

    /**
     * A null setting from the controller passes through as null instead of being mapped.
     */
    override val companyTypeSetting: EmployeeCompanyTypeSetting? get() = employeesControllerProvider
        .get()
        .getCompanyTypeSetting()
        ?.mapToNativeModel()

    /**
     * The !! means a null department from the controller ends in a NullPointerException rather
     * than a nullable result.
     */
    override fun getDepartment(departmentUuid: UUID): EmployeeDepartment =
        employeesControllerProvider.get().department(departmentUuid)!!.mapEmployeeDepartmentToNativeModel()

    /**
     * As with getDepartment, a null item from the controller raises a NullPointerException here.
     */
    override val filterOrganizationItem: EmployeeFilterOrganizationItem get() =
        employeesControllerProvider.get().getFilterOrganizationItem()!!.mapFilterOrganizationItemFromNativeModel()

    override val isFirstSyncComplete: Boolean get() = employeesControllerProvider.get().isFirstSyncComplete()

    /**
     * The second mapper argument is true when searchString is null or empty. For example, "" gives
     * true and "Ivan" gives false, so the mapper can treat unfiltered and searched results
     * differently.
     */
    override fun list(employeeSearchFilter: EmployeeSearchFilter): EmployeeSearchResult =
        employeesControllerProvider
            .get()
            .listPartial(employeeSearchFilter.mapToControllerModel())
            .let { mapEmployeeSearchResultToNativeModel(it, employeeSearchFilter.searchString.isNullOrEmpty()) }

    /**
     * Follows the same path as list, but calls the controller's refresh instead of listPartial,
     * with the same empty-search flag.
     */
    override fun refresh(employeeSearchFilter: EmployeeSearchFilter): EmployeeSearchResult =
        employeesControllerProvider
            .get()
            .refresh(employeeSearchFilter.mapToControllerModel())
            .let { mapEmployeeSearchResultToNativeModel(it, employeeSearchFilter.searchString.isNullOrEmpty()) }

    /**
     * A null from the controller means no saved filter, and it is returned as null without
     * mapping.
     */
    override fun restoreFilter(): EmployeeSearchFilter? = employeesControllerProvider
        .get()
        .restoreFilter()
        ?.mapToNativeModel()

    override fun saveFilter(employeeSearchFilter: EmployeeSearchFilter): Boolean =
        employeesControllerProvider.get().saveFilter(employeeSearchFilter.mapToControllerModel())

    @Deprecated(
        "В реестре сотрудников произошел переход на раннесвязанные события, необходимо использовать setEmployeesRefreshedEvent",
        ReplaceWith("setEmployeesRefreshedEvent")
    )
    /**
     * Passes the callback straight through; the returned Subscription comes from the controller
     * unchanged.
     */
    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription =
        employeesControllerProvider.get().setDataRefreshCallback(callback)

    override fun setEmployeesRefreshedEvent(): EmployeesRefreshedEvent =
        employeesControllerProvider.get().employeesRefreshed()

    /**
     * The controller result goes to mapEmployeeToNativeModel as is, so that mapper decides what
     * happens when no employee is found.
     */
    override fun syncAndGetEmployeeByFaceId(faceId: Long, timeoutMs: Int): Employee? =
        employeesControllerProvider.get().syncAndGetEmployeeByFaceId(faceId, timeoutMs)
            .let(::mapEmployeeToNativeModel)

    override fun syncAndGetEmployeeByProfileUuid(profileId: UUID, timeoutMs: Int): Employee? =
        employeesControllerProvider.get().syncAndGetEmployeeByPersonUuid(profileId, timeoutMs)
            .let(::mapEmployeeToNativeModel)

    /**
     * Each element is mapped with !!, so a single element that maps to null makes the whole call
     * throw instead of dropping that element.
     */
    override fun syncAndGetEmployees(filter: EmployeeFilter, timeoutMs: Int): List<Employee> =
        employeesControllerProvider.get()
            .syncAndGetEmployees(filter.mapToControllerModel(), timeoutMs)
            .map { mapEmployeeToNativeModel(it)!! }

    override fun validateDepartment(departmentUuid: UUID, timeoutMs: Int): Boolean =
        employeesControllerProvider.get().validateDepartment(departmentUuid, timeoutMs)

}
