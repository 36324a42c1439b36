/*
 * Fetches the company type setting from the employees controller wrapper on the IO dispatcher and
 * keeps it in memory, answering later calls from that cache unless a refresh is asked for; the
 * mutex makes callers take turns.
 */
package ru.gardetra.sbis.employee.controllers.employee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.profile_service.models.employee.EmployeeCompanyTypeSetting
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Имплементация [EmployeeOrganizationTypeProvider]
 *
 * @property employeesControllerWrapper Контроллер сотрудников
 */
internal class EmployeeOrganizationTypeProviderImpl(private val employeesControllerWrapper: EmployeesControllerWrapper) :
    EmployeeOrganizationTypeProvider {

    /** Кэш настройки компании */
    private var cachedResult: EmployeeCompanyTypeSetting? = null

    /** Мьютекс отвечающий за потокобезопасность */
    private val mutex = Mutex()

    /**
     * The mutex covers the whole check-and-fetch, so a second caller waits and then gets the first
     * caller's cached value.
     */
    override suspend fun getCompanyTypeSetting(refresh: Boolean): EmployeeCompanyTypeSetting? = mutex.withLock {
        // A null cache also triggers a fetch, so a failed or null result is retried on the next
        // call.
        if (refresh || cachedResult == null) {
            withContext(Dispatchers.IO) {
                // An exception from the wrapper is turned into null instead of propagating.
                runCatching { employeesControllerWrapper.companyTypeSetting }.getOrNull()
            }.also {
                // The cache is overwritten even with null, so a failed refresh clears the earlier
                // setting.
                cachedResult = it
            }
        } else {
            cachedResult
        }
    }
}
