/*
 * Wraps a lazily obtained CrudEmployeesController for the employees screen. It offers two suspend
 * requests run through doAsync on repositoryDispatcher, a blocking department check, and a Flow of
 * list refresh events. The controller is obtained from dagger Lazy only on the first call and
 * reused after that. Each method handles errors its own way: the company type request falls back
 * to a default, organization items let the error through, and the department check returns false.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.data

import dagger.Lazy
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee_common.common_controller_wrapper.doAsync
import ru.gardetra.sbis.employees.generated.ConstraintsArea
import ru.gardetra.sbis.employees.generated.CrudEmployeesController
import ru.gardetra.sbis.employees.generated.CrudEmployeesRefreshedCallback
import ru.gardetra.sbis.employees.generated.EmployeeCompanyTypeSetting
import ru.gardetra.sbis.employees.generated.EmployeeEventData
import ru.gardetra.sbis.employees.generated.EmployeeFilterOrganizationItems
import timber.log.Timber

/**
 * repositoryDispatcher defaults to Dispatchers.IO and can be replaced, for example with a test
 * dispatcher.
 */
@ExcludeFromCoverageGenerated
internal class EmployeesRepository(
        private val employeesControllerProvider: Lazy<CrudEmployeesController>,
        private val repositoryDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Запрос настройки отображения данных в зависимости от параметров конфигурации
     * о типе организации.
     */
    suspend fun getCompanyTypeSetting(): EmployeeCompanyTypeSetting? = try {
        doAsync(repositoryDispatcher) {
            employeesControllerProvider.get().getCompanyTypeSetting()
        }
    } catch (e: Throwable) {
        // Coroutine cancellation is rethrown so the caller's job still stops. Without this line a
        // cancelled request would be logged and turned into the default setting.
        if (e is CancellationException) throw e
        Timber.e(e)
        // The fallback uses the default partner id from the filter, with the flag set to false.
        EmployeeCompanyTypeSetting(EmployeePartner.FILTER_DEFAULT_PARTNER_ID, false)
    }

    /*
     * Запрос списка для заполнения фильтра "Организации".
     */
    suspend fun getFilterOrganizationsItems(): EmployeeFilterOrganizationItems {
        // There is no catch here, so a controller or doAsync failure reaches the caller.
        return doAsync(repositoryDispatcher) {
            employeesControllerProvider.get().getFilterOrganizationItems()
        }
    }

    /**
     * Проверка доступности подразделения.
     */
    fun isDepartmentAllowed(departmentUUID: UUID): Boolean {
        // This is not a suspend function, so the controller call runs on the caller's thread. Only
        // Exception is caught, so an Error still propagates.
        return try {
            employeesControllerProvider.get().isDepartmentAllowed(departmentUUID, ConstraintsArea.EMPLOYEES)
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    fun subscribeToEvents(): Flow<EmployeeEventData> {
        // The subscription is made when collection starts. flowOn below moves it to
        // repositoryDispatcher, while events still go to the collector's context.
        return callbackFlow {
            val subs =
                employeesControllerProvider.get().crudEmployeesRefreshed().subscribe(
                    object : CrudEmployeesRefreshedCallback() {
                        override fun onEvent(eventData: EmployeeEventData) {
                            // trySend does not suspend, so it can be called from the callback. Its
                            // result is ignored, so an event that cannot be buffered is lost
                            // without notice.
                            trySend(eventData)
                        }
                    })
            // awaitClose keeps the flow open until the collector cancels. callbackFlow requires
            // this call. disable() then stops the controller subscription so no callback outlives
            // the collector.
            awaitClose {
                subs.disable()
            }
        }.flowOn(repositoryDispatcher)
    }
}
