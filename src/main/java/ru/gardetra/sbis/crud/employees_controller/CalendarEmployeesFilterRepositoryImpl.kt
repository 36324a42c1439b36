/*
 * Delegates list, refresh and the data-refreshed subscription straight to the EmployeeController
 * fetched from the provider on each call. It does no caching, mapping or thread switching, so
 * callers run these calls on their own thread.
 */
package ru.gardetra.sbis.crud.employees_controller

import ru.gardetra.sbis.calendar.generated.EmployeeController
import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

class CalendarEmployeesFilterRepositoryImpl(
    private val controller: DependencyProvider<EmployeeController>
) : CalendarEmployeesFilterRepository {

    override fun list(filter: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem> {
        return controller.get().list(filter)
    }

    /**
     * Takes the same filter as list but calls the controller's refresh instead; the controller
     * decides how the two calls differ.
     */
    override fun refresh(filter: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem> {
        return controller.get().refresh(filter)
    }

    /**
     * Returns the controller's Subscription as is, so detaching the callback is up to whoever
     * holds it.
     */
    override fun subscribeDataRefreshedEvent(callback: EmployeeController.DataRefreshedCallback): Subscription {
        return controller.get().dataRefreshed().subscribe(callback)
    }
}
