/*
 * Reads an employee profile by uuid from the controller wrapper's cache. The call is shifted to
 * Dispatchers.IO so callers can suspend from any dispatcher, and a null from the cache is passed
 * through as is.
 */
package ru.gardetra.sbis.calendar.usecase.profiles

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/** @SelfDocumented */
internal class SyncAndGetEmployeeProfileByUuidUseCaseImpl(
    private val controller: DependencyProvider<EmployeeProfileControllerWrapper>
) : SyncAndGetEmployeeProfileByUuidUseCase {

    override suspend fun invokeSuspend(profileUuid: UUID): EmployeeProfile? =
        withContext(Dispatchers.IO) { controller.get().getEmployeeProfileFromCache(profileUuid) }
}
