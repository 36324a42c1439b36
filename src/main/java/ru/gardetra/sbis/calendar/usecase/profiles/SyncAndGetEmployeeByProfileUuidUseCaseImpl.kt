/*
 * Looks up employees by profile uuid through the CRUD employees controller on Dispatchers.IO. The
 * single form wraps the uuid in a one-element list and keeps only the first match. The list form
 * passes all uuids and returns the controller's result unchanged. Both build the filter with the
 * same context value.
 */
package ru.gardetra.sbis.calendar.usecase.profiles

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.employees.generated.CrudEmployeeSearchFilter
import ru.gardetra.sbis.employees.generated.CrudEmployeesController
import ru.gardetra.sbis.employees.generated.Employee

/** @SelfDocumented */
internal class SyncAndGetEmployeeByProfileUuidUseCaseImpl : SyncAndGetEmployeeByProfileUuidUseCase {

    /**
     * The provider is built on first use rather than when the class is constructed.
     */
    private val controller: DependencyProvider<CrudEmployeesController> by lazy {
        DependencyProvider.create { CrudEmployeesController.instance() }
    }

    /**
     * Returns null when nothing matches; if several employees match, the rest are dropped.
     */
    override suspend fun invokeSuspend(profileUuid: UUID): Employee? =
        withContext(Dispatchers.IO) {
            controller
                .get()
                .getEmployeesAsync(
                    CrudEmployeeSearchFilter(
                        bLContext = -2L,
                        profileUuids = arrayListOf(profileUuid)
                    )
                ).firstOrNull()
        }

    /**
     * Results are not matched back to the input uuids, so their order and count follow the
     * controller.
     */
    override suspend fun invokeSuspendForList(profileUuids: List<UUID>): List<Employee> =
        withContext(Dispatchers.IO) {
            controller
                .get()
                .getEmployeesAsync(
                    CrudEmployeeSearchFilter(
                        bLContext = -2L,
                        profileUuids = profileUuids.asArrayList()
                    )
                )
        }
}
