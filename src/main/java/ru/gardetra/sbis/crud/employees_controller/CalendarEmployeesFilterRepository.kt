/*
 * Binds BaseListRepository to employees: list results carry EmployeeItem in both type slots,
 * queries are EmployeeFilter, and change subscriptions take an
 * EmployeeController.DataRefreshedCallback. It adds no members of its own.
 */
package ru.gardetra.sbis.crud.employees_controller

import ru.gardetra.sbis.calendar.generated.EmployeeController
import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.service.generated.ListResult

interface CalendarEmployeesFilterRepository :
    BaseListRepository<
            ListResult<EmployeeItem, EmployeeItem>,
            EmployeeFilter,
            EmployeeController.DataRefreshedCallback
            >
